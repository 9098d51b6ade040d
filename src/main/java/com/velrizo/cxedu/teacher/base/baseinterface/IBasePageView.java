/*
 * Contract for a paged list: the presenter reads getPageIndex for the next request and reports
 * each result through these callbacks, where isRefresh separates a first-page refresh from a
 * load-more.
 */
package com.velrizo.cxedu.teacher.base.baseinterface;

import com.velrizo.cxedu.teacher.http.model.PageModel;

/**
 * Describe: 分页列表（刷新、加载更多）的视图
 */
public interface IBasePageView extends IBaseView {

    /**
     * @return 下一次加载的页码，从1开始
     */
    int getPageIndex();

    void getDataSuccess(PageModel data, boolean isRefresh);

    void getDataErrorAndEmpty(boolean isRefresh);

    void finishDataEmpty(boolean isRefresh);

    void finishNoMoreData(boolean isRefresh);

    void finishRefreshLoad(boolean isRefresh);

    /**
     * @return 当前列表是否没有数据
     */
    boolean isDataEmpty();
}
