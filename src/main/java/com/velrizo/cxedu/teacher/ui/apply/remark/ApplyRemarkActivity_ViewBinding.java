/*
 * Binds ApplyRemarkActivity's annotated fields to views from its layout and routes submit button
 * clicks to onViewClicked. unbind reverses all of this. The one-argument constructor searches from
 * the window's decor view, so the content view must already be set, and unbind may run only once.
 */
package com.velrizo.cxedu.teacher.ui.apply.remark;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ApplyRemarkActivity_ViewBinding implements Unbinder {
  private ApplyRemarkActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view7f09075d;

  @UiThread
  public ApplyRemarkActivity_ViewBinding(ApplyRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRemarkActivity_ViewBinding(final ApplyRemarkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all three views.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'mRemarkEdit'", EditText.class);
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.remarkSubmitButton, "method 'onViewClicked'");
    view7f09075d = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap does not submit the approval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRemarkActivity target = this.target;
    // target is cleared first, so a second unbind fails at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRemarkEdit = null;
    target.mPictureAddDisplayRecycler = null;

    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
  }
}
