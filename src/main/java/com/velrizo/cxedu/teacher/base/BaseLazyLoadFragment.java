/*
 * Fragment base that delays the first data load until the page is both created and visible,
 * calling firstLoadData once and loadData on later requests. Its view is inflated once and reused,
 * so a pager that recreates the view gets the same instance back.
 */
package com.velrizo.cxedu.teacher.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;

/**
 * description   : 通用懒加载 Fragment基类
 * <p><p>
 */
public abstract class BaseLazyLoadFragment<V extends IBaseView, P extends BasePresenter<V>> extends
    BaseLoadingFragment<V, P> {

  protected boolean mVisibleToUser = false;
  protected boolean mFirstInit = true;
  protected View mContentView;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // mContentView is still null while super.onCreateView runs, so any initData call made from it
    // returns early; the first load happens here instead if the page is already visible.
    if (mContentView == null) {
      mContentView = super.onCreateView(inflater, container, savedInstanceState);
      if (getUserVisibleHint()) {
        if (mFirstInit) {
          mFirstInit = false;
          firstLoadData();
        }
      }
    }
    return mContentView;
  }

  /**
   * Fragment 可视状态改变时回调
   *
   * @param visibleToUser 当前Fragment 是否可视
   */
  @Override
  public void setUserVisibleHint(boolean visibleToUser) {
    super.setUserVisibleHint(visibleToUser);

    // Hints that arrive before the view exists are skipped; onCreateView checks getUserVisibleHint
    // itself.
    if (mContentView == null) {
      return;
    }
    // mVisibleToUser becomes true only while the first load is still pending; after that, every
    // hint clears it.
    if (visibleToUser && mFirstInit) {
      mVisibleToUser = true;
      // 进行数据加载
      initData();
    } else {
      mVisibleToUser = false;
    }
  }

  /**
   * 在其他组件加载该Fragment需要初次数据加载
   */
  @Override
  public void initData() {
    if (mContentView == null) {
      return;
    }
    if (mVisibleToUser) {
      if (mFirstInit) {
        mFirstInit = false;
        firstLoadData();
      } else {
        loadData();
      }
    }
  }

  protected abstract void firstLoadData();

  public abstract void loadData();
}
