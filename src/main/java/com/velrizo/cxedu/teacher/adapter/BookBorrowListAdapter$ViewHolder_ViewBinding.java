/*
 * Binder for a borrow-record row: the constructor looks up the five row views in source by id and
 * stores them in the holder's fields. findRequiredViewAsType throws when a view is missing or has
 * another type, naming the field in its message. unbind nulls the fields so the holder no longer
 * references the views.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class BookBorrowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards.
   */
  private BookBorrowListAdapter.ViewHolder target;

  @UiThread
  public BookBorrowListAdapter$ViewHolder_ViewBinding(BookBorrowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
    target.bookBorrowNameTextView = Utils.findRequiredViewAsType(source, R.id.bookBorrowNameTextView, "field 'bookBorrowNameTextView'", TextView.class);
    target.bookBorrowStatusTextView = Utils.findRequiredViewAsType(source, R.id.bookBorrowStatusTextView, "field 'bookBorrowStatusTextView'", TextView.class);
    target.bookBorrowTimeTextView = Utils.findRequiredViewAsType(source, R.id.bookBorrowTimeTextView, "field 'bookBorrowTimeTextView'", TextView.class);
    target.bookBorrowReturnTimeTextView = Utils.findRequiredViewAsType(source, R.id.bookBorrowReturnTimeTextView, "field 'bookBorrowReturnTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookBorrowListAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a repeated call is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonCmdNoticeStatusImageView = null;
    target.bookBorrowNameTextView = null;
    target.bookBorrowStatusTextView = null;
    target.bookBorrowTimeTextView = null;
    target.bookBorrowReturnTimeTextView = null;
  }
}
