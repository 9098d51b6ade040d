package com.velrizo.cxedu.teacher.ui.work.statistics;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Presenter for the monthly attendance statistics. The dialog loading opens before the request and
 * both callbacks close it; a result arriving after the view detached is dropped.
 */
public class StatisticsPresenter extends BasePresenter<IStatisticsView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public StatisticsPresenter(Context context, LifecycleTransformer lt, OAManageRepository repository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = repository;
    }

    /**
     * 获取月度考勤统计
     *
     * @param month 月份, 1-12
     * @param year  年份
     */
    public void getStatistics(String schoolId, String userId, int month, int year) {
        getView().startDialogLoading();
        mOAManageRepository.getWorkStatistics(mLt, schoolId, userId, month, year, new RetrofitCallback<WorkStatistics>() {
            @Override
            public void onSuccess(ResultModel<WorkStatistics> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getStatisticsSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getStatisticsFailed(errorModel);
            }
        });
    }
}
