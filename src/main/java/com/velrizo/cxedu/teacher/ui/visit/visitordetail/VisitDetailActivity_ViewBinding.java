/*
 * Binds the activity's annotated view fields to views looked up by id under a root view, and
 * connects both approval buttons to onViewClicked through debouncing click listeners. The
 * single-argument constructor uses the window's decor view as the root. unbind reverses
 * everything: it clears the fields and listeners, and throws if it is called a second time.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitordetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private VisitDetailActivity target;

  /**
   * The buttons are kept here only so that unbind can remove their listeners.
   */
  private View agreeButton;

  private View refuseButton;

  @UiThread
  public VisitDetailActivity_ViewBinding(VisitDetailActivity target) {
    // Looks up the ids under the decor view, so the activity's layout must already be set or the
    // required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailActivity_ViewBinding(final VisitDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted description names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailNameLayout, "field 'mNameLayout'", CommonTitleContentView.class);
    target.mCodeLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailCodeLayout, "field 'mCodeLayout'", CommonTitleContentView.class);
    target.mPersonNumberLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailPersonNumberLayout, "field 'mPersonNumberLayout'", CommonTitleContentView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailTimeLayout, "field 'mTimeLayout'", CommonTitleContentView.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailPhoneLayout, "field 'mPhoneLayout'", CommonTitleContentView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.visitDetailStatusLayout, "field 'mStatusLayout'", CommonTitleContentView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.visitDetailImageView, "field 'mImageView'", ImageView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.visitDetailContentTextView, "field 'mContentTextView'", TextView.class);
    target.mAgreeRefuseLayout = Utils.findRequiredViewAsType(source, R.id.visitorDetailAgreeRefuseLayout, "field 'mAgreeRefuseLayout'", RelativeLayout.class);
    // The description names the handler method instead of a field, because the lookup exists only
    // to attach the listener.
    view = Utils.findRequiredView(source, R.id.visitorDetailAgreeButton, "method 'onViewClicked'");
    agreeButton = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not send the approval twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitorDetailRefuseButton, "method 'onViewClicked'");
    refuseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and nulled before anything is cleared, so a second call hits the
    // exception instead of running twice.
    VisitDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNameLayout = null;
    target.mCodeLayout = null;
    target.mPersonNumberLayout = null;
    target.mTimeLayout = null;
    target.mPhoneLayout = null;
    target.mStatusLayout = null;
    target.mImageView = null;
    target.mContentTextView = null;
    target.mAgreeRefuseLayout = null;

    // Removing the listeners drops the anonymous classes, which still hold the captured target
    // activity.
    agreeButton.setOnClickListener(null);
    agreeButton = null;
    refuseButton.setOnClickListener(null);
    refuseButton = null;
  }
}
