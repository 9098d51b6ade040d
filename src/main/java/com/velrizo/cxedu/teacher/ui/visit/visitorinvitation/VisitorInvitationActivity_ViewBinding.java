/*
 * Connects VisitorInvitationActivity to its layout. The constructor finds the top bar, person
 * list, time row and reason field and stores them in the activity's fields. Clicks on the time
 * row, the add-person button and the submit button all go to the activity's single onViewClicked,
 * which tells them apart by the clicked view. The three clickable views are also kept here, so
 * unbind can detach their listeners after it clears the activity's fields.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitorinvitation;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class VisitorInvitationActivity_ViewBinding implements Unbinder {
  private VisitorInvitationActivity target;

  private View visitorInvitationTimeLayout;

  private View visitorInvitationPersonAddButton;

  private View visitorInvitationSubmitButton;

  @UiThread
  public VisitorInvitationActivity_ViewBinding(VisitorInvitationActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorInvitationActivity_ViewBinding(final VisitorInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPersonRecycler = Utils.findRequiredViewAsType(source, R.id.visitorInvitationPersonRecycler, "field 'mPersonRecycler'", RecyclerView.class);
    // The description string only feeds the exception message ButterKnife throws when the id is
    // absent. castView then throws if the view is not a CommonGroupItemLayout.
    view = Utils.findRequiredView(source, R.id.visitorInvitationTimeLayout, "field 'mTimeLayout' and method 'onViewClicked'");
    target.mTimeLayout = Utils.castView(view, R.id.visitorInvitationTimeLayout, "field 'mTimeLayout'", CommonGroupItemLayout.class);
    visitorInvitationTimeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReasonEdit = Utils.findRequiredViewAsType(source, R.id.visitorInvitationReasonEdit, "field 'mReasonEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.visitorInvitationPersonAddButton, "method 'onViewClicked'");
    visitorInvitationPersonAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visitorInvitationSubmitButton, "method 'onViewClicked'");
    visitorInvitationSubmitButton = view;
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
    VisitorInvitationActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mPersonRecycler = null;
    target.mTimeLayout = null;
    target.mReasonEdit = null;

    visitorInvitationTimeLayout.setOnClickListener(null);
    visitorInvitationTimeLayout = null;
    visitorInvitationPersonAddButton.setOnClickListener(null);
    visitorInvitationPersonAddButton = null;
    visitorInvitationSubmitButton.setOnClickListener(null);
    visitorInvitationSubmitButton = null;
  }
}
