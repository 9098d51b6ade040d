/*
 * Wires WorkPunchFragment to the views found under the root view it is given. Seventeen views go
 * into the fragment's fields, and four views get a listener that forwards the click to the
 * fragment's one onViewClicked, which must tell them apart by the view it receives. Each clickable
 * view is also remembered here, because unbind runs after the fragment's fields are gone and must
 * still reach those views to remove the listeners. Binding and unbinding are marked for the main
 * thread.
 */
package com.velrizo.cxedu.teacher.ui.work.workpunch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the punch page's views to the fragment's fields and routes the punch, date, rules and
 * open-location buttons to onViewClicked. unbind reverses all of it.
 */
public class WorkPunchFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is the only guard against unbinding
   * twice.
   */
  private WorkPunchFragment target;

  /**
   * The four View fields below keep one reference per clickable view, apart from the fragment's
   * typed fields, so removing the listeners does not depend on the fragment.
   */
  private View workPunchTimeChooseButtonView;

  private View workPunchLookRulesButtonView;

  private View workPunchButtonView;

  private View workPunchNoLocationToOpenButtonView;

  @UiThread
  public WorkPunchFragment_ViewBinding(final WorkPunchFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the fragment's layout or has the wrong
    // type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    // A single findRequiredView covers both uses of this id. castView throws if the view is not a
    // QMUIAlphaTextView, so the layout type and the field type must agree.
    view = Utils.findRequiredView(source, R.id.workPunchTimeChooseButton, "field 'mWorkPunchTimeChooseButton' and method 'onViewClicked'");
    target.mWorkPunchTimeChooseButton = Utils.castView(view, R.id.workPunchTimeChooseButton, "field 'mWorkPunchTimeChooseButton'", QMUIAlphaTextView.class);
    workPunchTimeChooseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.workPunchLookRulesButton, "field 'mWorkPunchLookRulesButton' and method 'onViewClicked'");
    target.mWorkPunchLookRulesButton = Utils.castView(view, R.id.workPunchLookRulesButton, "field 'mWorkPunchLookRulesButton'", QMUIAlphaTextView.class);
    workPunchLookRulesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields with no listener are fetched and type-checked in one call; a wrong id or type
    // fails the whole binding at construction time.
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mWorkPunchLeaveTypeTextView = Utils.findRequiredViewAsType(source, R.id.workPunchLeaveTypeTextView, "field 'mWorkPunchLeaveTypeTextView'", TextView.class);
    target.mWorkPunchLeaveTimeTextView = Utils.findRequiredViewAsType(source, R.id.workPunchLeaveTimeTextView, "field 'mWorkPunchLeaveTimeTextView'", TextView.class);
    target.mWorkPunchLeaveLayout = Utils.findRequiredViewAsType(source, R.id.workPunchLeaveLayout, "field 'mWorkPunchLeaveLayout'", LinearLayout.class);
    target.mWorkPunchHeadImage = Utils.findRequiredViewAsType(source, R.id.workPunchHeadImage, "field 'mWorkPunchHeadImage'", ImageView.class);
    target.mWorkPunchNameTextView = Utils.findRequiredViewAsType(source, R.id.workPunchNameTextView, "field 'mWorkPunchNameTextView'", TextView.class);
    target.mWorkPunchInScopeTextView = Utils.findRequiredViewAsType(source, R.id.workPunchInScopeTextView, "field 'mWorkPunchInScopeTextView'", TextView.class);
    target.mWorkPunchTimeTextView = Utils.findRequiredViewAsType(source, R.id.workPunchTimeTextView, "field 'mWorkPunchTimeTextView'", TextView.class);
    target.mWorkPunchPositionTextView = Utils.findRequiredViewAsType(source, R.id.workPunchPositionTextView, "field 'mWorkPunchPositionTextView'", TextView.class);
    target.mWorkPunchHintTextView = Utils.findRequiredViewAsType(source, R.id.workPunchHintTextView, "field 'mWorkPunchHintTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.workPunchButton, "field 'mWorkPunchButton' and method 'onViewClicked'");
    // castView requires a QMUIAlphaButton here, unlike the text-view buttons above.
    target.mWorkPunchButton = Utils.castView(view, R.id.workPunchButton, "field 'mWorkPunchButton'", QMUIAlphaButton.class);
    workPunchButtonView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap punches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWorkPunchRecycler = Utils.findRequiredViewAsType(source, R.id.workPunchRecycler, "field 'mWorkPunchRecycler'", NestRecyclerView.class);
    target.mWorkPunchLayout = Utils.findRequiredViewAsType(source, R.id.workPunchLayout, "field 'mWorkPunchLayout'", LinearLayout.class);
    // Both the punch layout and the no-location layout are bound; no visibility is set here.
    target.mWorkPunchNoLocationLayout = Utils.findRequiredViewAsType(source, R.id.workPunchNoLocationLayout, "field 'mWorkPunchNoLocationLayout'", LinearLayout.class);
    // This button has no field, only the shared handler.
    view = Utils.findRequiredView(source, R.id.workPunchNoLocationToOpenButton, "method 'onViewClicked'");
    workPunchNoLocationToOpenButtonView = view;
    // Because this view has no fragment field, its listener can only be reached through
    // workPunchNoLocationToOpenButtonView, which unbind uses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fragment's fields can be cleared after this.target is set to null.
    WorkPunchFragment target = this.target;
    // A second unbind throws, so call it exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field goes back to null, so fragment code that touches one after unbind must
    // expect null.
    target.mTopBar = null;
    target.mWorkPunchTimeChooseButton = null;
    target.mWorkPunchLookRulesButton = null;
    target.mPageLoadingView = null;
    target.mWorkPunchLeaveTypeTextView = null;
    target.mWorkPunchLeaveTimeTextView = null;
    target.mWorkPunchLeaveLayout = null;
    target.mWorkPunchHeadImage = null;
    target.mWorkPunchNameTextView = null;
    target.mWorkPunchInScopeTextView = null;
    target.mWorkPunchTimeTextView = null;
    target.mWorkPunchPositionTextView = null;
    target.mWorkPunchHintTextView = null;
    target.mWorkPunchButton = null;
    target.mWorkPunchRecycler = null;
    target.mWorkPunchLayout = null;
    target.mWorkPunchNoLocationLayout = null;

    // The listeners capture target; removing them keeps the views from holding the destroyed
    // fragment.
    workPunchTimeChooseButtonView.setOnClickListener(null);
    // Each view reference is released only after its listener is removed, because the
    // setOnClickListener call needs that reference.
    workPunchTimeChooseButtonView = null;
    workPunchLookRulesButtonView.setOnClickListener(null);
    workPunchLookRulesButtonView = null;
    workPunchButtonView.setOnClickListener(null);
    workPunchButtonView = null;
    workPunchNoLocationToOpenButtonView.setOnClickListener(null);
    workPunchNoLocationToOpenButtonView = null;
  }
}
