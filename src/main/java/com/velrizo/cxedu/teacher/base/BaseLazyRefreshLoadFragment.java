/*
 * Adds pull-to-refresh and load-more paging on top of the lazy fragment. The SmartRefreshLayout
 * listener calls loadPageData with page 1 on refresh, or with the next page index on load more.
 * The IBasePageView callbacks end the refresh or load-more animation and show the error or empty
 * state. loadPageData here only hides the loading view, so the request itself comes from an
 * override that calls super.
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
 * description   : 通用懒加载 RecyclerView Fragment基类
 * <p><p>
 */
public abstract class BaseLazyRefreshLoadFragment<V extends IBaseView,
    P extends BasePresenter<V>> extends BaseLazyLoadFragment<V, P>
    implements IBasePageView, OnRefreshLoadMoreListener {

  /**
   * Number of items loaded so far, used by getPageIndex to work out the next page.
   */
  protected abstract int getDataSize();

  protected abstract SmartRefreshLayout getGeneralRefreshLayout();

  @CallSuper
  @Override
  public void initView() {
    // Subclasses must call super so this fragment receives refresh and load-more callbacks.
    getGeneralRefreshLayout().setOnRefreshLoadMoreListener(this);
  }


  @Override
  public void getDataErrorAndEmpty(boolean isRefresh) {
    finishRefreshLoad(isRefresh);
    showLoadError();
  }

  @Override
  public void finishDataEmpty(boolean isRefresh) {
    finishRefreshLoad(isRefresh);
    showEmptyData();
  }

  @Override
  public void finishNoMoreData(boolean isRefresh) {
    if (!isRefresh) {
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

  /**
   * SmartRefreshLayout Load More
   */
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    loadPageData(getPageIndex(), false);
  }

  @Override
  public int getPageIndex() {
    // 每页 20 条
    int pageIndex = getDataSize() / AppConstant.PAGE_LIMIT;
    // For a non-negative size the remainder is never negative, so this branch runs and the result
    // is size / limit + 1. With 20 per page, 0 items give 1, 40 give 3 and 45 give 3.
    if (getDataSize() % AppConstant.PAGE_LIMIT >= 0) {
      pageIndex += 1;
    }
    return pageIndex == 0 ? 1 : pageIndex;
  }

  /**
   * 重新加载数据
   */
  @Override
  public void retry() {
    if (getGeneralRefreshLayout() == null) {
      return;
    }
    // autoRefresh plays the refresh animation and triggers onRefresh, which reloads page 1.
    getGeneralRefreshLayout().autoRefresh();
  }


  // ## SmartRefreshLayout 下拉刷新

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    loadPageData(1, true);
  }


  @Override
  @CallSuper
  public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
    if (getGeneralLoadView() == null) {
      return;
    }
    if (getGeneralLoadView().getVisibility() == View.VISIBLE) {
      getGeneralLoadView().hide();
    }
  }

  @CallSuper
  protected void loadPageData(int pageIndex, boolean isRefresh) {
    // Does nothing when there is no load view; otherwise it hides the view before the subclass
    // starts its request.
    if (getGeneralLoadView() == null) {
      return;
    }
    if (getGeneralLoadView().getVisibility() == View.VISIBLE) {
      getGeneralLoadView().hide();
    }
  }
}
