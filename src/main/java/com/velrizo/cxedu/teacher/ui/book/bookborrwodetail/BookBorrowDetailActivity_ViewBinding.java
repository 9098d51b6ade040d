/*
 * Connects the detail activity's eleven view fields to views looked up by id, and sets them back
 * to null in unbind. Every lookup is required: a missing id or a wrong view class throws, and the
 * message names the field. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.book.bookborrwodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class BookBorrowDetailActivity_ViewBinding implements Unbinder {
  private BookBorrowDetailActivity target;

  /**
   * Searches from the window's decor view, so every view set by setContentView is in reach. It
   * must be called after the layout is set, or the required lookups throw.
   */
  @UiThread
  public BookBorrowDetailActivity_ViewBinding(BookBorrowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view that contains all eleven ids.
   */
  @UiThread
  public BookBorrowDetailActivity_ViewBinding(BookBorrowDetailActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mBookDetailImage = Utils.findRequiredViewAsType(source, R.id.bookDetailImage, "field 'mBookDetailImage'", ImageView.class);
    target.mBookDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.bookDetailTitleTextView, "field 'mBookDetailTitleTextView'", TextView.class);
    target.mBookDetailWriterTextView = Utils.findRequiredViewAsType(source, R.id.bookDetailWriterTextView, "field 'mBookDetailWriterTextView'", TextView.class);
    target.mBookDetailPublisherLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailPublisherLayout, "field 'mBookDetailPublisherLayout'", CommonTitleContentView.class);
    target.mBookDetailPublishDateLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailPublishDateLayout, "field 'mBookDetailPublishDateLayout'", CommonTitleContentView.class);
    target.mBookDetailISBNLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailISBNLayout, "field 'mBookDetailISBNLayout'", CommonTitleContentView.class);
    target.mBookDetailBookCodeLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailBookCodeLayout, "field 'mBookDetailBookCodeLayout'", CommonTitleContentView.class);
    target.mBookDetailBookDateLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailBookDateLayout, "field 'mBookDetailBookDateLayout'", CommonTitleContentView.class);
    target.mBookDetailReturnDeadLineLayout = Utils.findRequiredViewAsType(source, R.id.bookDetailReturnDeadLineLayout, "field 'mBookDetailReturnDeadLineLayout'", CommonTitleContentView.class);
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBorrowDetailActivity target = this.target;
    // Reached when unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the view references; the activity must not use these fields after unbind.
    target.mTopBar = null;
    target.mBookDetailImage = null;
    target.mBookDetailTitleTextView = null;
    target.mBookDetailWriterTextView = null;
    target.mBookDetailPublisherLayout = null;
    target.mBookDetailPublishDateLayout = null;
    target.mBookDetailISBNLayout = null;
    target.mBookDetailBookCodeLayout = null;
    target.mBookDetailBookDateLayout = null;
    target.mBookDetailReturnDeadLineLayout = null;
    target.mPageLoadView = null;
  }
}
