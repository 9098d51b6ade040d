/*
 * Loads the combined list of committee members and ordinary persons for one class and hands it to
 * the attached view. getMemberWithNormalList shows a loading dialog and asks the OAManageSource
 * for the list, using the lifecycle transformer given at construction. Success and failure both
 * close the dialog; success passes the data on and failure reports only that it failed. The view
 * must be attached before the call, because getView() is used without a check at its start.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class MemberWithNormalPresenter extends BasePresenter<IMemberWithNormalView> {

    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public MemberWithNormalPresenter(LifecycleTransformer lifecycleTransformer,OAManageSource oaManageSource) {
        this.mLt = lifecycleTransformer;
        this.mOAManageRepository = oaManageSource;
    }

    public void getMemberWithNormalList(String classId) {

        getView().startDialogLoading();

        // Both callbacks return early once the view has detached, so a late response neither
        // touches the dialog nor delivers data to a screen that is gone.
        mOAManageRepository.getPersonAndMemberList(mLt, classId, new RetrofitCallback<List<MemberAndNormalPerson>>() {
            @Override
            public void onSuccess(ResultModel<List<MemberAndNormalPerson>> resultModel) {

                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();

                getView().getMemberWithNormalListSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {

                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();

                getView().getMemberWithNormalListFailed();
            }
        });


    }
}
