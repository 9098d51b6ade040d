/*
 * Fetches notice details and records a staff read through SchoolNoticeRepository, reporting
 * results to the attached INoticeDetailView. Each of the three calls starts the dialog loader and
 * passes the lifecycle transformer with its request. In the callback it stops the loader and
 * either forwards the result or shows the error as a toast. The admin fetch reports through
 * getNoticeAdminDetailSuccess, the staff fetch through getNoticeDetailSuccess, and the read call
 * through ReadSuccess. Callers must attach the view first, since each call uses getView at once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.SchoolNoticeDetailEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

public class NoticeDetailPresenter extends BasePresenter<INoticeDetailView> {

    private SchoolNoticeRepository schoolNoticeRepository;
    private Context mContext;
    /**
     * Lifecycle transformer from the activity, passed to the repository with every request.
     */
    private LifecycleTransformer mLt;

    public NoticeDetailPresenter(Context context, LifecycleTransformer lt,
                                 SchoolNoticeRepository schoolNoticeRepository) {
        mContext = context;
        mLt = lt;
        this.schoolNoticeRepository = schoolNoticeRepository;
    }

    /**
     * 集团管理员转校园-学校通知 详情
     */

    public void getNoticeDetail(String noticeId) {
        // getView is used before any request is sent, so the view must already be attached.
        getView().startDialogLoading();
        schoolNoticeRepository.findEduAdminNoticeDetail(mLt, noticeId, new RetrofitCallback<SchoolNoticeDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<SchoolNoticeDetailEntity> results) {
                // Skips all view work when isAttached() is false, so a reply that arrives after
                // detaching leaves the view untouched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The data is forwarded as it is, and the receiving view handles a null body.
                getView().getNoticeAdminDetailSuccess(results.getData());
            }

            @Override
            public void onFailed(ErrorModel results) {
                if (!isAttached()) {
                    return;
                }
                // On failure, the error's toString text is shown as the toast, then the loader
                // stops.
                getView().showToast(results.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * 集团教职工-通知详情
     */

    public void getNoticeDetailForTeacher(String noticeId, String teacherId) {
        getView().startDialogLoading();
        schoolNoticeRepository.findEduAdminNoticeDetailForTeacher(mLt, noticeId, teacherId, new RetrofitCallback<SchoolNoticeDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<SchoolNoticeDetailEntity> results) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // Staff replies go to getNoticeDetailSuccess, which is the callback the staff
                // screen implements.
                getView().getNoticeDetailSuccess(results.getData());
            }

            @Override
            public void onFailed(ErrorModel results) {
                if (!isAttached()) {
                    return;
                }
                getView().showToast(results.toString());
                getView().stopDialogLoading();
            }
        });
    }

    /**
     * 集团教职工-通知查阅
     */
    public void readEduAdminNoticeMsg(String noticeId, String teacherId) {
        getView().startDialogLoading();
        schoolNoticeRepository.readEduAdminNoticeMsg(mLt, noticeId, teacherId,
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel results) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // ReadSuccess is called only after the loader has stopped, so its toast
                        // and event follow a closed dialog.
                        getView().ReadSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel results) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().showToast(results.toString());
                        getView().stopDialogLoading();
                    }
                });
    }
}
