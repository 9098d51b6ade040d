/*
 * Loads the members with permission for a grade class from the OA manage source and reports the
 * result to the attached view, wrapping the call in a dialog loader. The lifecycle transformer
 * given to the constructor is passed along with the request.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.membersetting;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class MemberSettingPresenter extends BasePresenter<IMemberSettingView> {
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public MemberSettingPresenter(LifecycleTransformer lt, OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    public void getMemberList(String gradeId) {
        getView().startDialogLoading();
        mOAManageRepository.getMemberWithPermissionList(mLt, gradeId, new RetrofitCallback<List<MemberWithPermission>>() {
            @Override
            public void onSuccess(ResultModel<List<MemberWithPermission>> result) {
                // Drops a response that arrives after the view detached, leaving the view
                // untouched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The data may be null; MemberSettingActivity treats a null list like an empty
                // one.
                getView().getMemberListSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getMemberListFailed();
            }
        });
    }
}
