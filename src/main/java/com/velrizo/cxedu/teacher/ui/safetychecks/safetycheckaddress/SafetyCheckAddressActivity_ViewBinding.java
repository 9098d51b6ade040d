/*
 * Binds SafetyCheckAddressActivity's views and clicks with ButterKnife. The constructor looks up
 * each required view by ID in the source view, casts it into the activity's field, and gives the
 * two clickable views debounced listeners that both call onViewClicked. Those two views are kept
 * in fields so unbind can remove their listeners. unbind nulls the activity's view fields and may
 * be called only once.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckAddressActivity_ViewBinding implements Unbinder {
  private SafetyCheckAddressActivity target;

  private View view7f0907da;

  private View view7f09011a;

  @UiThread
  public SafetyCheckAddressActivity_ViewBinding(SafetyCheckAddressActivity target) {
    // With no source view given, the activity's window decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckAddressActivity_ViewBinding(final SafetyCheckAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.buildingView = Utils.findRequiredViewAsType(source, R.id.building, "field 'buildingView'", NestRecyclerView.class);
    target.buildingApartmentsView = Utils.findRequiredViewAsType(source, R.id.buildingApartments, "field 'buildingApartmentsView'", NestRecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // One lookup serves both the field and the click binding for the selected-rooms row; the
    // description string appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.select_apartments, "field 'selectedApartments' and method 'onViewClicked'");
    target.selectedApartments = Utils.castView(view, R.id.select_apartments, "field 'selectedApartments'", CommonGroupItemLayout.class);
    view7f0907da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnSelect = Utils.findRequiredView(source, R.id.select_view, "field 'mBtnSelect'");
    view = Utils.findRequiredView(source, R.id.btn_select_type, "method 'onViewClicked'");
    view7f09011a = view;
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
    SafetyCheckAddressActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingView = null;
    target.buildingApartmentsView = null;
    target.mTopBar = null;
    target.selectedApartments = null;
    target.mBtnSelect = null;

    view7f0907da.setOnClickListener(null);
    view7f0907da = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
