/*
 * Runs two requests for one notice against the OA manage source: loading the read situation list,
 * and sending a remind to users who have not read it. Both start the view's dialog loader first
 * and stop it in either callback, after checking that the view is still attached; a detached view
 * drops the result. The list request is bound to the activity lifecycle with mLt, while the remind
 * request takes a Context instead.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.readsituation;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.notice.NoticeReadSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads who has and has not read a class notice, and reminds those who have not.
 */
public class ReadSituationPresenter extends BasePresenter<IReadSituationView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public ReadSituationPresenter(LifecycleTransformer lt, OAManageSource oaManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }

    /**
     * A view must be attached when this is called; the dialog loader runs until either callback.
     */
    public void getReadSituationList(String noticeId) {
        // Unlike in the callbacks, getView() is not checked for attachment here.
        getView().startDialogLoading();
        mOAManageRepository.getNoticeReadSituation(mLt, noticeId,
                new RetrofitCallback<List<NoticeReadSituation>>() {
                    @Override
                    public void onSuccess(ResultModel<List<NoticeReadSituation>> result) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // Null or empty data is passed on as is; the view turns it into the empty
                        // page.
                        getView().getReadSituationListSuccess(result.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getReadSituationListFailed();
                    }
                });
    }

    /**
     * Reminds the parents who have not read the notice.
     */
    public void remindNotRead(Context context, String noticeId, ArrayList<String> userIds) {
        getView().startDialogLoading();
        // Raw RetrofitCallback; the reply's data is not read, only whether the request succeeded
        // or failed.
        mOAManageRepository.noticeTeacherRemind(context, noticeId, userIds, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Success only shows a toast. The list is not reloaded, so rows keep their old
                // read state.
                getView().showToast(R.string.parent_meeting_situation_remind_success);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The failure toast shows the ErrorModel's toString text as is.
                getView().showToast(error.toString());
            }
        });
    }
}
