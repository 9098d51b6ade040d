/*
 * View contract for the monthly attendance statistics request: the presenter delivers a
 * WorkStatistics on success or an ErrorModel on failure, and the fragment implementation treats a
 * null result as an empty list.
 */
package com.velrizo.cxedu.teacher.ui.work.statistics;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;

public interface IStatisticsView extends IBaseView, ILoadView{

    /**
     * 获取统计数据成功
     * @param workStatistics workStatistics
     */
    void getStatisticsSuccess(WorkStatistics workStatistics);

    /**
     * 获取统计数据失败
     * @param errorModel 错误信息
     */
    void getStatisticsFailed(ErrorModel errorModel);

}
