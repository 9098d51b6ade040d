/*
 * Loads meeting data and sends sign-in and read receipts through SchoolNoticeRepository for an
 * IMeetDetailView. Each public method follows one pattern: start the dialog loader, make the
 * repository call tied to the lifecycle transformer, then in the callback return quietly if the
 * view has detached, or else stop the loader and pass the result or an error toast to the view.
 * Results reach the view through getMeetDetailSuccess, findMeetingDetailForTeacher, SignInSuccess
 * and ReadSuccess. The view must be attached before any call, because getView() is used at once.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingDetailEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

public class MeetDetailPresenter extends BasePresenter<IMeetDetailView> {

    private Context mContext;
    /**
     * Passed to every repository call so that each request's stream follows the view's lifecycle.
     */
    private LifecycleTransformer mLt;
    private SchoolNoticeRepository schoolNoticeRepository;

    public MeetDetailPresenter(Context context, LifecycleTransformer lifecycleTransformer
            , SchoolNoticeRepository  schoolNoticeRepository
            ) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.schoolNoticeRepository = schoolNoticeRepository;
    }

    /**
     * 管理员获取会议信息
     *
     * @param meetingId msg_notice_id
     */
    public void findMeetingDetail(String meetingId) {
        // This runs before the request, so the view must already be attached when the method is
        // called.
        getView().startDialogLoading();
        schoolNoticeRepository.findMeetingDetail(mLt, meetingId, new RetrofitCallback<MeetingDetailEntity>() {
            @Override
            public void onSuccess(ResultModel<MeetingDetailEntity> resultModel) {
                // A response that arrives after the view has detached is dropped, and the loader
                // is not touched.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The data may be null; the admin activity shows a toast in that case.
                getView().getMeetDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                // The toast shows errorModel.toString(), and it is raised before the loader stops.
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
        /**
         * 普通用户获取会议信息
         *
         * @param meetingId  会议Id
         * @param teacherId  老师id
         */
        public void findMeetingDetailForTeacher(String meetingId,String teacherId) {
            getView().startDialogLoading();
            // Same flow with a teacher id added; the result goes to the view's
            // findMeetingDetailForTeacher.
            schoolNoticeRepository.findMeetingDetailForTeacher(mLt, meetingId,teacherId, new RetrofitCallback<MeetingDetailEntity>() {
                @Override
                public void onSuccess(ResultModel<MeetingDetailEntity> resultModel) {
                    if (!isAttached()) {
                        return;
                    }

                    getView().stopDialogLoading();
                    getView().findMeetingDetailForTeacher(resultModel.getData());
                }

                @Override
                public void onFailed(ErrorModel errorModel) {
                    if (!isAttached()) {
                        return;
                    }

                    getView().showToast(errorModel.toString());
                    getView().stopDialogLoading();
                }
            });
        }

        /**
         * 二维码签到
         *
         * @param meetingId msg_notice_id
         * @param qrCodePath qrCodePath
         */
        public void qrCodeSignIn(String meetingId, String qrCodePath) {
            getView().startDialogLoading();
            // Uses an untyped callback and ignores the response body; success only signals
            // SignInSuccess.
            schoolNoticeRepository.signInMeetingForTeacher(mLt, meetingId,qrCodePath, new RetrofitCallback() {
                @Override
                public void onSuccess(ResultModel resultModel) {
                    if (!isAttached()) {
                        return;
                    }

                    getView().stopDialogLoading();
                    getView().SignInSuccess();
                }

                @Override
                public void onFailed(ErrorModel errorModel) {
                    if (!isAttached()) {
                        return;
                    }

                    getView().showToast(errorModel.toString());
                    getView().stopDialogLoading();
                }
            });



        }
    /**
     * 签收会议
     *
     * @param meetingId msg_notice_id
     * @param teacherId 老师id
     */
    public void readMeetingMsgNotice(String meetingId,String teacherId) {
        getView().startDialogLoading();
        // Same untyped flow as sign-in, sending a read receipt for this teacher; success signals
        // ReadSuccess.
        schoolNoticeRepository.readMeetingMsgNotice(mLt, meetingId, teacherId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().ReadSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
