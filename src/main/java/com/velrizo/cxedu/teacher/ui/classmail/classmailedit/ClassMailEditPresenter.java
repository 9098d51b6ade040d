/*
 * Runs the network calls for the class mail screen through the repository and reports back to the
 * view. Each callback request starts a dialog loading, and its callbacks return early if the view
 * has detached, otherwise they stop the loading and pass on the result or failure.
 * getClassMailMessageObservable instead builds an Rx chain that follows parent ids to gather a
 * thread into one list.
 */
package com.velrizo.cxedu.teacher.ui.classmail.classmailedit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.api.OAManageApi;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassMailEditPresenter extends BasePresenter<IClassMailEditView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public ClassMailEditPresenter(Context context, LifecycleTransformer lt,
                                  OAManageRepository oaManageRepository) {
        mContext = context;
        mLt = lt;
        mOAManageRepository = oaManageRepository;
    }

    @SuppressLint("CheckResult")
    public void getClassMailMessageDetail(String id) {
        getView().startDialogLoading();
        mOAManageRepository.classMailGetMessageDetail(mLt, id,
                new RetrofitCallback<List<ClassMailMessage>>() {
                    @Override
                    public void onSuccess(ResultModel<List<ClassMailMessage>> listResultModel) {
                        // Once the view has detached, every view call is skipped, including
                        // stopping the loading.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getClassMailMessageListSuccess(listResultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getClassMailMessageListFailed();
                    }
                });
    }

    /**
     * Fetches the message by id on the io scheduler, appends it to the given list and recurses on
     * its pid until a pid is empty or a response is not SUCCESS, then emits the same list. For ids
     * C, B, A where C points to B, B to A and A has no pid, the list ends as [C, B, A]; if
     * fetching B fails, it ends as [C].
     */
    public Observable getClassMailMessageObservable(String id, List<ClassMailMessage> list) {
        return mOAManageRepository
                .getRetrofitManager()
                .getApiObservable(OAManageApi.class, "classMailGetMessageDetail",
                        RequestParams.create().put("id", id))
                .subscribeOn(Schedulers.io())
                .flatMap((Function<ResultModel<ClassMailMessage>, Observable>) classMailMessageResultModel -> {
                    if (classMailMessageResultModel.getCode() != StatusCode.SUCCESS) {
                        // A failed step ends the walk with what was gathered so far rather than
                        // with an error.
                        return Observable.just(list);
                    }
                    ClassMailMessage tempMessage = classMailMessageResultModel.getData();
                    // The caller's list is changed in place, so each walk needs its own list.
                    list.add(classMailMessageResultModel.getData());
                    if (!TextUtils.isEmpty(tempMessage.getPid())) {
                        return getClassMailMessageObservable(tempMessage.getPid(), list);
                    }
                    return Observable.just(list);
                });
    }

    public void sendClassMailMessage(ClassMailMessage message) {
        getView().startDialogLoading();
        mOAManageRepository.classMailCreate(mLt, message, new RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> objectResultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().sendClassMailMessageSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The failure is shown as the error model's toString text.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
