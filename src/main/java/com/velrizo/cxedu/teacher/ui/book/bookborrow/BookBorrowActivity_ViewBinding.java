/*
 * Fills BookBorrowActivity's top bar, tab segment and view pager fields from its layout, and
 * clears them in unbind. Each lookup throws when an id is missing or the view has another type.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class BookBorrowActivity_ViewBinding implements Unbinder {
  private BookBorrowActivity target;

  @UiThread
  public BookBorrowActivity_ViewBinding(BookBorrowActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookBorrowActivity_ViewBinding(BookBorrowActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mBookBorrowTabView = Utils.findRequiredViewAsType(source, R.id.bookBorrowTabView, "field 'mBookBorrowTabView'", QMUITabSegment.class);
    target.mBookBorrowViewPager = Utils.findRequiredViewAsType(source, R.id.bookBorrowViewPager, "field 'mBookBorrowViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBorrowActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBookBorrowTabView = null;
    target.mBookBorrowViewPager = null;
  }
}
