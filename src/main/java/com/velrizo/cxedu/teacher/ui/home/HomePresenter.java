/*
 * Loads the home screen's data. Each public method calls one repository with the stored lifecycle
 * transformer and hands the result to the attached IHomeView. Every callback that touches the view
 * first checks isAttached, so a response that arrives after the view has gone is dropped. The
 * function-list and daily-sign requests show a loading dialog and close it on both success and
 * failure. The scroll-notice request shows no dialog, and its failures are ignored.
 */
package com.velrizo.cxedu.teacher.ui.home;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class HomePresenter extends BasePresenter<IHomeView> {

    private Context mContext;

    /**
     * Raw lifecycle transformer, passed unchanged to every repository call.
     */
    private LifecycleTransformer mLt;
    private FunctionRepository mFunctionRepository;
    private UserRepository mUserRepository;
    private OAManageRepository mOAManageRepository;

    public HomePresenter(Context context, LifecycleTransformer lifecycleTransformer,
                  FunctionRepository functionRepository, UserRepository userRepository,
                  OAManageRepository oaManageRepository) {
        mContext = context;
        this.mFunctionRepository = functionRepository;
        this.mUserRepository = userRepository;
        this.mOAManageRepository = oaManageRepository;
        this.mLt = lifecycleTransformer;
    }

    /**
     * 功能列表
     */
    public void getFunctionEdit(String schoolId, String userId) {
        // Called without an isAttached check, so callers must invoke this while the view is
        // attached.
        getView().startDialogLoading();

        // Besides the school and user ids, the request carries the fixed constant
        // FUNCTION_MAX_NUMBER.
        mFunctionRepository.getNormalFunction(mLt, schoolId, userId,
                AppConstant.FUNCTION_MAX_NUMBER,
                new RetrofitCallback<FunctionAllInfo>() {
                    @Override
                    public void onSuccess(ResultModel<FunctionAllInfo> model) {
                        // When detached, the method returns before stopDialogLoading, because that
                        // dialog belonged to the view that is gone.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getFunctionSuccess(model.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The failure text shown is whatever ErrorModel.toString produces.
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    /**
     * 每日打卡
     */
    public void dailySign() {
        getView().startDialogLoading();

        // Untyped callback: success is only reported to the view, and the response data is never
        // read.
        mUserRepository.dailySign(mLt, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().dailySignSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * 获取滚动通知条内容
     */
    public void getScrollNotificationNotice(String userId) {
        // Runs with no loading dialog, so nothing needs to be stopped on either outcome.
        mOAManageRepository.getHomeScrollNotification(mLt, userId, new RetrofitCallback<List<HomeScrollNotification>>() {
            @Override
            public void onSuccess(ResultModel<List<HomeScrollNotification>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().getScrollNotificationNoticeSuccess(model.getData());
            }

            // Failures make no view call at all, so the view hears nothing back.
            @Override
            public void onFailed(ErrorModel errorModel) {

            }
        });
    }
}
