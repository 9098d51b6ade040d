/*
 * Presenter that runs the meeting sign-in requests through SchoolNoticeRepository and reports the
 * results to an IMeetSignView. Each of its three methods opens a loading dialog, issues one
 * request tied to the lifecycle transformer, and closes the dialog before notifying the view,
 * whatever the outcome. Every callback first checks isAttached, so responses that arrive after
 * detach are dropped. Both sign-in methods report success through the view's
 * signInMeetingForManagerManual.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsign;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;

public class MeetSignPresenter extends BasePresenter<IMeetSignView> {
    private Context mContext;
    private LifecycleTransformer mLt;
    private SchoolNoticeRepository mSchoolNoticeRepository;

    public MeetSignPresenter(Context context, LifecycleTransformer lt,
                             SchoolNoticeRepository schoolNoticeRepository){
        mContext = context;
        mLt = lt;
        mSchoolNoticeRepository = schoolNoticeRepository;
    }



    /**
     * 获取当前会议的签到情况
     */
    public void getMeetSignSituation(String noticeId){
        // The dialog is opened before the request and both callbacks close it, so the loading
        // state stays balanced.
        getView().startDialogLoading();
        mSchoolNoticeRepository.findMeetingParticipantsSignGroup(mLt,noticeId, new RetrofitCallback<ParticipantsEntity>() {
            @Override
            public void onSuccess(ResultModel<ParticipantsEntity> resultModel) {
                if(!isAttached()) return;
                getView().stopDialogLoading();
                // getData may be null, and the view treats that as empty data.
                getView().findMeetSignSituationSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                // A failure closes the dialog and shows the error as a toast; the lists keep their
                // previous contents.
                if(!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Signs in a chosen participant by teacher id on a manager's behalf.
     */
    public void signInMeetingForManagerManual(String noticeId,String teacherId){
        getView().startDialogLoading();
        // The raw RetrofitCallback is used because only success or failure matters here, not the
        // payload.
        mSchoolNoticeRepository.signInMeetingForManagerManual(mLt, noticeId, teacherId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if(!isAttached()) return;
                getView().stopDialogLoading();
                getView().signInMeetingForManagerManual();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached()) return;
                getView().stopDialogLoading();
                // The error's string form is shown directly to the user.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Signs in using a scanned QR code; the view handles success exactly like a manual sign-in and
     * reloads the lists.
     */
    public void signInMeetingForManager(String noticeId, String qrCode){
        getView().startDialogLoading();
        mSchoolNoticeRepository.signInMeetingForManager(mLt, noticeId, qrCode, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if(!isAttached()) return;
                getView().stopDialogLoading();
                getView().signInMeetingForManagerManual();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached()) return;
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

}
