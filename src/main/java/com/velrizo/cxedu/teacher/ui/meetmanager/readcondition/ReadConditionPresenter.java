package com.velrizo.cxedu.teacher.ui.meetmanager.readcondition;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.SchoolNoticeRepository;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.util.ArrayList;

public class ReadConditionPresenter extends BasePresenter<IReadConditionView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private SchoolNoticeRepository mSchoolNoticeRepository;

    public ReadConditionPresenter(Context context, LifecycleTransformer lt, SchoolNoticeRepository repository) {
        mContext = context;
        mLt = lt;
        mSchoolNoticeRepository = repository;
    }

    public void getNoticeReadSituation(String noticeId,int type) {
        getView().startDialogLoading();
        if(type == TypeUtil.SchoolNoticeType.MEET){  //会议
            mSchoolNoticeRepository.findMeetingParticipantsMsgReadGroup(mLt, noticeId,
                    new RetrofitCallback<ParticipantsEntity>() {
                        @Override
                        public void onSuccess(ResultModel<ParticipantsEntity> model) {
                            if (!isAttached()) {
                                return;
                            }
                            getView().stopDialogLoading();
                            getView().getNoticeReadSituationSuccess(model.getData());
                        }

                        @Override
                        public void onFailed(ErrorModel error) {
                            if (!isAttached()) {
                                return;
                            }
                            getView().stopDialogLoading();
                        }
                    });

        } else if(TypeUtil.SchoolNoticeType.ACTIVITY == type){  //活动
            mSchoolNoticeRepository.findStaffActivityParticipantsMsgReadGroup(mLt, noticeId,
                    new RetrofitCallback<ParticipantsEntity>() {
                        @Override
                        public void onSuccess(ResultModel<ParticipantsEntity> model) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                            getView().getNoticeReadSituationSuccess(model.getData());
                        }

                        @Override
                        public void onFailed(ErrorModel error) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                        }
                    });


        }else{  //校园通知
            mSchoolNoticeRepository.findEduAdminNoticeMsgReadGroup(mLt, noticeId,
                    new RetrofitCallback<ParticipantsEntity>() {
                        @Override
                        public void onSuccess(ResultModel<ParticipantsEntity> model) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                            getView().getNoticeReadSituationSuccess(model.getData());
                        }

                        @Override
                        public void onFailed(ErrorModel error) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                        }
                    });
        }

    }


    public void remindNoticeRead(String noticeId, ArrayList<String> receiverArrayList,int type) {
        getView().startDialogLoading();

        if(type == TypeUtil.SchoolNoticeType.MEET){  //会议
            mSchoolNoticeRepository.remindMeetingParticipants(mLt, noticeId, receiverArrayList,
                    new RetrofitCallback() {
                        @Override
                        public void onSuccess(ResultModel resultModel) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                            getView().remindNoticeReadSuccess();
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
        }else if(TypeUtil.SchoolNoticeType.ACTIVITY == type){ //活动
            mSchoolNoticeRepository.remindStaffActivityParticipants(mLt, noticeId, receiverArrayList,
                    new RetrofitCallback() {
                        @Override
                        public void onSuccess(ResultModel resultModel) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                            getView().remindNoticeReadSuccess();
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
        }else{ //校园通知
            mSchoolNoticeRepository.remindReceivers(mLt, noticeId, receiverArrayList,
                    new RetrofitCallback() {
                        @Override
                        public void onSuccess(ResultModel resultModel) {
                            if (!isAttached()) {
                                return;
                            }

                            getView().stopDialogLoading();
                            getView().remindNoticeReadSuccess();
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
}
