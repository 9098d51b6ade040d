/*
 * Activity base that adds pull-to-refresh and load-more paging on top of the loading views.
 * initView registers this class with the subclass's SmartRefreshLayout. A refresh asks
 * loadPageData for page 1 and a load-more asks for getPageIndex(). The presenter's results come
 * back through getDataSuccess, finishNoMoreData, finishDataEmpty or getDataErrorAndEmpty, which
 * close the refresh or load-more animation and choose the page state. retry restarts the cycle
 * with an automatic refresh.
 */
package com.velrizo.cxedu.teacher.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.util.AppConstant;

/**
 * Describe: 有列表加载、刷新加载试图的activity基类
 */
public abstract class BaseRefreshLoadActivity<V extends IBaseView, P extends BasePresenter<V>>
        extends BaseLoadingActivity<V, P>
        implements IBasePageView, OnRefreshLoadMoreListener {

    @Override
    @CallSuper
    public void initView() {
        // A subclass that overrides initView must call super, as @CallSuper marks; otherwise
        // refresh and load-more gestures never reach this class. The layout must already exist at
        // this point.
        getGeneralRefreshLayout().setOnRefreshLoadMoreListener(this);
    }


    protected abstract SmartRefreshLayout getGeneralRefreshLayout();

    protected abstract int getDataSize();

    @Override
    public int getPageIndex() {

        // The next page to request is derived from the rows already held. With a limit of 10 and
        // 20 rows, 20 / 10 gives 2 and the remainder test then adds one, so page 3 is requested;
        // with no rows the result is 1.
        int pageInex = getDataSize()/AppConstant.PAGE_LIMIT;
        if (getDataSize()%AppConstant.PAGE_LIMIT >= 0){
            pageInex++;
        }
        return pageInex == 0 ? 1 : pageInex;
    }
    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadPageData(1, true);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPageData(getPageIndex(), false);
    }

    /**
     * 错误或重试 重新加载
     */
    @Override
    public void retry() {
        if (getGeneralRefreshLayout() == null) {
            return;
        }
        // autoRefresh starts the refresh animation and triggers onRefresh, so a retry reloads from
        // page 1.
        getGeneralRefreshLayout().autoRefresh();
    }


    /**
     * @param isRefresh 是否是刷新加载
     *                  顺序：
     *                  1.如果有普通加载之图，先停止加载，并隐藏
     *                  2.加载分页数据
     */
    @CallSuper
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        // Subclasses call super first and then start the request. Hiding the full-page load view
        // here keeps it from covering the list while the header or footer shows progress.
        if (getGeneralLoadView() != null && getGeneralLoadView().getVisibility() == View.VISIBLE) {
            getGeneralLoadView().hide();
        }
    }

    /**
     * 获取分页数据成功
     */
    @Override
    @CallSuper
    public void getDataSuccess(PageModel data, boolean isRefresh) {
        if (getGeneralLoadView() != null && getGeneralLoadView().getVisibility() == View.VISIBLE){
            getGeneralLoadView().hide();
        }
    }

    /**
     * @param isRefresh true 代表是刷新加载  false 代表是加载更多
     * 当前获取数据错误或为空状态
     */
    @Override
    public void getDataErrorAndEmpty(boolean isRefresh) {
        // The animation is closed before the error page appears, so the header or footer does not
        // keep spinning behind it.
        finishRefreshLoad(isRefresh);
        showLoadError();
    }

    /**
     * @param isRefresh true 代表是刷新加载  false 代表是加载更多
     *                  当前获取数据为空状态
     */
    @Override
    public void finishDataEmpty(boolean isRefresh) {
        finishRefreshLoad(isRefresh);
        showEmptyData();
    }

    @Override
    public void finishNoMoreData(boolean isRefresh) {
        if (!isRefresh) {
            // The no-more-data variants close the animation and also mark the list as fully
            // loaded.
            getGeneralRefreshLayout().finishLoadMoreWithNoMoreData();
        } else {
            getGeneralRefreshLayout().finishRefreshWithNoMoreData();
        }
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh) {
        if (isRefresh) {
            getGeneralRefreshLayout().finishRefresh();
        } else {
            getGeneralRefreshLayout().finishLoadMore();
        }
    }
}
