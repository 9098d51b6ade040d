/*
 * Looks up GoOutActivity's form views and stores them in its fields. Clicks on the department row,
 * both time rows and the submit button are routed to onViewClicked through
 * DebouncingOnClickListener. The four clickable views are also kept in fields here so that unbind
 * can remove their listeners after it clears the activity's fields. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.apply.goout;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class GoOutActivity_ViewBinding implements Unbinder {
  private GoOutActivity target;

  /**
   * view7f09046d, view7f090475, view7f090473 and view7f090476 hold the department row, the start
   * row, the end row and the submit button, in the order they are bound, so that unbind can detach
   * their listeners.
   */
  private View view7f09046d;

  private View view7f090475;

  private View view7f090473;

  private View view7f090476;

  @UiThread
  public GoOutActivity_ViewBinding(GoOutActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds the views once
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoOutActivity_ViewBinding(final GoOutActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // Views that need both a field and a click listener are found with findRequiredView and then
    // cast. The description string is used in the error message if the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.goOutDepartmentLayout, "field 'mDepartmentLayout' and method 'onViewClicked'");
    target.mDepartmentLayout = Utils.castView(view, R.id.goOutDepartmentLayout, "field 'mDepartmentLayout'", CommonGroupItemLayout.class);
    view7f09046d = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGoOutReasonEdit = Utils.findRequiredViewAsType(source, R.id.goOutReasonEdit, "field 'mGoOutReasonEdit'", EditText.class);
    target.mApprovalPictureAddRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mApprovalPictureAddRecycler'", MediaGridAddDeleteRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goOutStartTimeLayout, "field 'mGoOutStartTimeLayout' and method 'onViewClicked'");
    target.mGoOutStartTimeLayout = Utils.castView(view, R.id.goOutStartTimeLayout, "field 'mGoOutStartTimeLayout'", CommonGroupItemLayout.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goOutEndTimeLayout, "field 'mGoOutEndTimeLayout' and method 'onViewClicked'");
    target.mGoOutEndTimeLayout = Utils.castView(view, R.id.goOutEndTimeLayout, "field 'mGoOutEndTimeLayout'", CommonGroupItemLayout.class);
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mGoOutTimeLongLayout = Utils.findRequiredViewAsType(source, R.id.goOutTimeLongLayout, "field 'mGoOutTimeLongLayout'", CommonGroupItemLayout.class);
    // The submit button has a click binding but no field, so findRequiredView is enough here.
    view = Utils.findRequiredView(source, R.id.goOutSubmitButton, "method 'onViewClicked'");
    view7f090476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mDepartmentLayout = null;
    target.mGoOutReasonEdit = null;
    target.mApprovalPictureAddRecycler = null;
    target.mGoOutStartTimeLayout = null;
    target.mGoOutEndTimeLayout = null;
    target.mGoOutTimeLongLayout = null;

    // Each listener holds the activity as its target, so removing the listeners keeps the kept
    // views from referencing the activity after unbind.
    view7f09046d.setOnClickListener(null);
    view7f09046d = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f090476.setOnClickListener(null);
    view7f090476 = null;
  }
}
