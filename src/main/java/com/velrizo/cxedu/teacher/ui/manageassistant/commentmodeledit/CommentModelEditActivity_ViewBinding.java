/*
 * Binds CommentModelEditActivity's five view fields and its two clickable views to the layout, and
 * undoes all of it in unbind. The cover row and the confirm button both call the activity's single
 * onViewClicked, which tells them apart by view id. Those two views are kept in fields so unbind
 * can remove their listeners.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommentModelEditActivity_ViewBinding implements Unbinder {
  private CommentModelEditActivity target;

  /**
   * Holds the cover layout, so unbind can remove its click listener.
   */
  private View view2131296943;

  /**
   * Holds the confirm button, for the same listener removal.
   */
  private View view2131296941;

  @UiThread
  public CommentModelEditActivity_ViewBinding(CommentModelEditActivity target) {
    // Uses the window's decor view as the search root, so binding must come after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentModelEditActivity_ViewBinding(final CommentModelEditActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.commentModelEditTitleLayout, "field 'mTitleLayout'", CommonTitleEditView.class);
    target.mPrefixTextView = Utils.findRequiredViewAsType(source, R.id.commentModelEditPrefixTextView, "field 'mPrefixTextView'", TextView.class);
    target.mScoreEditText = Utils.findRequiredViewAsType(source, R.id.commentModelEditScore, "field 'mScoreEditText'", EditText.class);
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.commentModelEditCoverImageView, "field 'mCoverImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commentModelEditCoverLayout, "method 'onViewClicked'");
    view2131296943 = view;
    // DebouncingOnClickListener ignores a second click that comes before the first has been
    // handled, which keeps a double tap from opening the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentModelEditButton, "method 'onViewClicked'");
    view2131296941 = view;
    // The same debounced handler type on the confirm button prevents two submissions from a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentModelEditActivity target = this.target;
    // Calling unbind twice throws instead of clearing bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTitleLayout = null;
    target.mPrefixTextView = null;
    target.mScoreEditText = null;
    target.mCoverImageView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into a torn-down activity.
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
  }
}
