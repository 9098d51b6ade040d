/*
 * Loads the permission list for a class and user through the OA manage repository and reports the
 * outcome to the attached view. The loading dialog starts before the request and stops in both
 * callbacks. Each callback first checks isAttached, so a response that arrives after the view
 * detaches is dropped.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.permissiondispatch;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class PermissionDispatchPresenter extends BasePresenter<IPermissionDispatchView>
{
    private LifecycleTransformer mLt;

    private OAManageSource mOAManageRepository;

    public PermissionDispatchPresenter(LifecycleTransformer lifecycleTransformer,
                                       OAManageSource oaManageRepository){
        mLt = lifecycleTransformer;
        mOAManageRepository = oaManageRepository;
    }

    public void getPermissionList(String classId,String userId){
        // getView() is called here without an attach check, so this method needs the view to be
        // attached already. The activity attaches in onCreate before calling initData.
        getView().startDialogLoading();
        mOAManageRepository.getPersonOrMemberPermissionList(
                mLt, classId, userId,
                new RetrofitCallback<List<MemberPermission>>() {
                    @Override
                    public void onSuccess(ResultModel<List<MemberPermission>> resultModel) {
                        if(!isAttached()){ return; }
                        getView().stopDialogLoading();
                        // The data is passed on unchecked, even when null. The view's success
                        // handler treats null the same as an empty list.
                        getView().getPermissionListSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if(!isAttached()){ return; }
                        getView().stopDialogLoading();
                        getView().getPermissionListFailed();
                    }
                });
    }
}
