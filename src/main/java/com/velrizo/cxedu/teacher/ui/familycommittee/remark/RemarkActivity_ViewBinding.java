/*
 * Binds RemarkActivity's top bar, remark field and picture grid from a root view. Clicks on the
 * submit button are routed to onViewClicked through a debouncing listener, so rapid repeated taps
 * collapse into one call. unbind nulls every bound field and detaches the click listener. It may
 * run only once: a second call finds target already cleared and throws.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.remark;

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

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View remarkSubmitButton;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // This form binds against the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRemarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'mRemarkEdit'", EditText.class);
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    View view;
    // The button is kept in a field only so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.remarkSubmitButton, "method 'onViewClicked'");
    remarkSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRemarkEdit = null;
    target.mPictureAddDisplayRecycler = null;

    remarkSubmitButton.setOnClickListener(null);
    remarkSubmitButton = null;
  }
}
