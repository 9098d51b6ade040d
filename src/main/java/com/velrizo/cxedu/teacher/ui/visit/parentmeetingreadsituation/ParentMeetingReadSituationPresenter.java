package com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class ParentMeetingReadSituationPresenter
        extends BasePresenter<IParentMeetingReadSituationView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public ParentMeetingReadSituationPresenter(LifecycleTransformer lt,
                                              OAManageSource OAManageSource) {
        mLt = lt;
        mOAManageRepository = OAManageSource;
    }

    public void getParentMeetingReadSituation(String parentMeetingId,
                                              int keyType) {
        getView().startDialogLoading();

        mOAManageRepository.visitGetParentMeetingReadSituation(mLt,
                parentMeetingId, keyType, new RetrofitCallback<List<ParentMeetingReadSituation>>() {
            @Override
            public void onSuccess(ResultModel<List<ParentMeetingReadSituation>> result) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getParentMeetingReadSituationSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getParentMeetingReadSituationFailed();
            }
        });
    }

    public void visitParentMeetingRemind(String parentMeetingId,
                                         String studentIds,
                                         int keyType) {
        getView().startDialogLoading();

        mOAManageRepository.visitParentMeetingRemind(mLt, parentMeetingId,
                studentIds, keyType, new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel result) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        getView().showToast(R.string.parent_meeting_situation_remind_success);
                    }

                    @Override
                    public void onFailed(ErrorModel error) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        getView().showToast(error.toString());
                    }
                });
    }
}
