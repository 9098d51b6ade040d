/*
 * Connects the fragment's three bound view fields to views found by id in its inflated layout, and
 * clears them again in unbind. The constructor has to run after the layout is inflated. unbind can
 * run once, and a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class BookBorrowListFragment_ViewBinding implements Unbinder {
  private BookBorrowListFragment target;

  @UiThread
  public BookBorrowListFragment_ViewBinding(BookBorrowListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the string
    // names the field in that error message.
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBorrowListFragment target = this.target;
    // Thrown when unbind is called a second time on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageLoadingView = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
  }
}
