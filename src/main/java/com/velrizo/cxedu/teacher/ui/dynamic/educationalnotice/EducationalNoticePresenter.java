/*
 * Fetches notice pages and updates a notice's status through OAManageRepository, binding each
 * request to the lifecycle transformer passed in at construction. Page loads use the base class's
 * generateCallback. The status update shows a blocking dialog and, in its own callback, stops it
 * and reports either success or the error to the view, but only while a view is still attached.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.educationalnotice;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class EducationalNoticePresenter extends BaseRefreshLoadPresenter<IEducationalNoticeView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public EducationalNoticePresenter(Context context, LifecycleTransformer mLt,
                               OAManageRepository oaManageRepository) {
        this.mContext = context;
        this.mLt = mLt;
        this.mOAManageRepository = oaManageRepository;
    }

    public void getEducationNotice(String teacherId, int cPage, boolean refresh) {

        // The refresh flag goes to the base generateCallback, so the answer can be handled as
        // either a replacing refresh or an appended page.
        mOAManageRepository.getNoticeSchoolForTeacher(mLt, teacherId, cPage, generateCallback(refresh));

    }

    public void updateNotificationNoticeStatus(String noticeId, String userId) {
        // The dialog is opened before the request, and both callbacks below close it.
        getView().startDialogLoading();
        mOAManageRepository.updateNotificationNoticeStatus(mLt, noticeId, userId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {

                // If the view has already been detached, the result is dropped and the view is not
                // touched, so the dialog is not stopped here.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();

                // noticeId is captured from the method parameter, so the view learns which notice
                // was updated.
                getView().updateNotificationNoticeSuccess(noticeId);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {

                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();

                // The failure is shown to the user as the text of errorModel.toString().
                getView().showToast(errorModel.toString());
            }
        });
    }
}
