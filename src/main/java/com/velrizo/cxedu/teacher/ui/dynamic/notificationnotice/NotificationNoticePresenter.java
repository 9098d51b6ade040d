/*
 * Loads pages of grade and class notices for NotificationNoticeActivity and reports each outcome
 * back to it. getGradeClassNotice hands the request to OAManageRepository with a callback that the
 * inherited generateCallback builds for a refresh or a load-more. getData is a second path over an
 * observable of results: a failing code becomes an error, a non-empty page triggers a file lookup
 * by notice ids, and the page is then delivered on the main thread through refreshLoad. Both
 * subscriber branches first check isAttached, since a response can arrive after the screen has
 * detached.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchByIds;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationNoticePresenter extends BaseRefreshLoadPresenter<INotificationNoticeView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public NotificationNoticePresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }


    @SuppressLint("CheckResult")
    public void getGradeClassNotice(int page, int state, int limit,
                                    boolean needCount, boolean isRefresh) {
        // The outcome goes to the callback from generateCallback(isRefresh), so isRefresh must
        // match whether the caller asked for a refresh or a load-more.
        mOAManageRepository.getNoticeGradeClassForStudent(mLt, page, state, limit, needCount, generateCallback(isRefresh));
    }

    @SuppressLint("CheckResult")
    public void getData(Observable observable, boolean isRefresh) {
        observable
                .flatMap((Function<ResultModel<PageModel<NotificationNotice>>, Observable>) model -> {
                    PageModel<NotificationNotice> pageModel = model.getData();
                    // A non-zero code counts as failure and is passed on to the error handler
                    // below.
                    if(model.getCode()!=StatusCode.SUCCESS){
                        return Observable.error(new IllegalStateException("code " + model.getCode()));
                    }
                    // Only a page with at least one notice goes on to the file lookup; a null
                    // page, null content or zero items skip it and are emitted as they are.
                    if (pageModel != null && pageModel.getContent() != null
                            && pageModel.getContent().size() != 0) {
                        List<NotificationNotice> notices=pageModel.getContent();
                        // The ids keep the order of the notices; three notices give a request with
                        // three ids.
                        ArrayList<String> ids = new ArrayList<>();
                        for(int i=0;i<notices.size();i++){
                            ids.add(notices.get(i).getId());
                        }
                        // The page is emitted only after this lookup returns, so a failing lookup
                        // code fails the whole load even though the notices themselves arrived.
                        return mOAManageRepository.
                                getFileByIdsObservable(ids).flatMap((Function<ResultModel<List<OAFileSearchByIds>>, Observable>) resultModel -> {

                                    // If the file lookup fails, the failure is passed on to the
                                    // error handler below.
                                    if(resultModel.getCode()!=StatusCode.SUCCESS){
                                        return Observable.error(new IllegalStateException("code " + resultModel.getCode()));
                                    }
                                    List<OAFileSearchByIds> listModel= resultModel.getData();
                                    for(int j=0;j<listModel.size();j++){
                                        OAFileSearchByIds oa=listModel.get(j);
                                        for(int k=0;k<notices.size();k++){
                                            if(notices.get(k).getId().equals(oa.getEntityId())){

                                            }
                                        }
                                    }
                                    return Observable.just(pageModel);
                                });
                    } else {
                        // An empty or missing page is emitted downstream and reported by the
                        // subscriber.
                        return Observable.just(pageModel);
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(notificationNoticeModel -> {
                    // A detached view means the screen is gone, so the result is dropped without
                    // touching it.
                    if (!isAttached()) return;
                    getView().stopDialogLoading();
                    // The cast is needed because flatMap yields a raw Observable; true marks the
                    // load as successful.
                    refreshLoad((PageModel) notificationNoticeModel, true, isRefresh);
                }, throwable -> {
                    if (!isAttached()) return;
                    getView().stopDialogLoading();
                    // With no rows yet, the failure goes to refreshLoad with no page and success
                    // false; with rows already shown, a toast reports it and the existing rows
                    // stay as they are.
                    if (getView().isDataEmpty()) {
                        refreshLoad(null, false, isRefresh);
                    } else {
                        getView().showToast(R.string.notice_load_failed);
                        getView().finishRefreshLoad(isRefresh);
                    }

                });
    }


}
