/*
 * Connects SearchActivity's annotated fields to the views under a root view and sends clicks on
 * the cancel and option views to onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that root. Every lookup is required, so a missing id or a wrong view type
 * throws during binding instead of leaving a null field. unbind may run only once: it clears the
 * activity's fields and both click listeners, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These keep the two clickable views so unbind can remove their listeners.
   */
  private View view7f0907b9;
  private View view7f0907c9;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSearchTitle = Utils.findRequiredViewAsType(source, R.id.searchTitle, "field 'mSearchTitle'", TextView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
    target.mSearchEditContainer = Utils.findRequiredViewAsType(source, R.id.searchEditContainer, "field 'mSearchEditContainer'", LinearLayout.class);
    // One lookup fills both the field and the click target; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.searchCancel, "field 'mSearchCancel' and method 'onViewClicked'");
    target.mSearchCancel = Utils.castView(view, R.id.searchCancel, "field 'mSearchCancel'", QMUIAlphaTextView.class);
    view7f0907b9 = view;
    // The debouncing listener ignores a rapid repeat tap instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.searchHistoryRecycler, "field 'mSearchHistoryRecycler'", RecyclerView.class);
    target.mSearchDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.searchDisplayRecycler, "field 'mSearchDisplayRecycler'", RecyclerView.class);
    target.mSearchGroupRecycler = Utils.findRequiredViewAsType(source, R.id.searchGroupRecycler, "field 'mSearchGroupRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.searchOptionTextView, "field 'mSearchOptionTextView' and method 'onViewClicked'");
    target.mSearchOptionTextView = Utils.castView(view, R.id.searchOptionTextView, "field 'mSearchOptionTextView'", TextView.class);
    view7f0907c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails the null check above.
    this.target = null;

    target.mTopBar = null;
    target.mSearchTitle = null;
    target.mSearchEditText = null;
    target.mSearchEditContainer = null;
    target.mSearchCancel = null;
    target.mSearchHistoryRecycler = null;
    target.mSearchDisplayRecycler = null;
    target.mSearchGroupRecycler = null;
    target.mSearchOptionTextView = null;
    target.mPageLoadingView = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // handlers.
    view7f0907b9.setOnClickListener(null);
    view7f0907b9 = null;
    view7f0907c9.setOnClickListener(null);
    view7f0907c9 = null;
  }
}
