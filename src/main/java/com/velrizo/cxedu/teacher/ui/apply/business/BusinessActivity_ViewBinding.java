/*
 * Binds the business screen's views into the activity's fields. Taps on the department row, the
 * add-trip row and the submit button go to onViewClicked through debouncing listeners. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields; unbind may run only once.
 */
package com.velrizo.cxedu.teacher.ui.apply.business;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners.
   */
  private View view7f090124;

  private View view7f090123;

  private View view7f090136;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // findRequiredView throws when the id is absent, and castView then checks the type, so one
    // view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.businessDepartmentLayout, "field 'mDepartmentLayout' and method 'onViewClicked'");
    target.mDepartmentLayout = Utils.castView(view, R.id.businessDepartmentLayout, "field 'mDepartmentLayout'", CommonGroupItemLayout.class);
    view7f090124 = view;
    // ButterKnife's debouncing listener drops further taps until it re-enables itself, which
    // guards onViewClicked against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBusinessReasonEdit = Utils.findRequiredViewAsType(source, R.id.businessReasonEdit, "field 'mBusinessReasonEdit'", EditText.class);
    target.mApprovalPictureAddRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mApprovalPictureAddRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mBusinessTripRecycler = Utils.findRequiredViewAsType(source, R.id.businessTripRecycler, "field 'mBusinessTripRecycler'", NestRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.businessAddTripLayout, "field 'mBusinessAddTripLayout' and method 'onViewClicked'");
    target.mBusinessAddTripLayout = Utils.castView(view, R.id.businessAddTripLayout, "field 'mBusinessAddTripLayout'", LinearLayout.class);
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.businessSubmitButton, "method 'onViewClicked'");
    view7f090136 = view;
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
    BusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.mTopBar = null;
    target.mDepartmentLayout = null;
    target.mBusinessReasonEdit = null;
    target.mApprovalPictureAddRecycler = null;
    target.mBusinessTripRecycler = null;
    target.mBusinessAddTripLayout = null;

    // Detaching the listeners stops the views from reaching the activity through the anonymous
    // listeners after unbind.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
  }
}
