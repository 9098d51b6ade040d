/*
 * Asks the home-school repository for the parents registered in one grade class and hands the
 * result to an attached IChoosePersonView. The view sees one of two outcomes: the list, or a toast
 * with the error text. Either way the loading indicator is stopped first. The constructor must
 * receive the lifecycle transformer and repository before any request is made.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.HomeSchoolLinkRepository;

import java.util.List;

public class ChoosePersonPresenter extends BasePresenter<IChoosePersonView> {

    private HomeSchoolLinkRepository mHomeSchoolLinkRepository;
    /**
     * Lifecycle transformer passed into every repository call, so the request is tied to the
     * owner's lifecycle.
     */
    private LifecycleTransformer mLt;
    public Context mContext;

    public ChoosePersonPresenter(Context mContext, LifecycleTransformer lt, HomeSchoolLinkRepository homeSchoolLinkRepository) {
        this.mHomeSchoolLinkRepository = homeSchoolLinkRepository;
        this.mContext = mContext;
        this.mLt = lt;
    }

    /**
     * 根据年级班级获取该班级下的类别家长列表
     *
     * @param gradeClassId
     */
    public void getGradeClassParentList(String gradeClassId) {
        // Loading starts before the request. Both the success and failure paths call stopLoading.
        getView().startLoading();
        // The callback runs later, so it may find the view already detached.
        mHomeSchoolLinkRepository.getGradeClassRegisterParentList(mLt, gradeClassId, new RetrofitCallback<List<GradeClassRegisterParent>>() {
            @Override
            public void onSuccess(ResultModel<List<GradeClassRegisterParent>> result) {
                // Returning early when the view is detached skips stopLoading too, which is
                // harmless because there is no view left to update.
                if (!isAttached()) return;
                getView().stopLoading();
                getView().getGradeClassParentListSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;
                getView().stopLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
