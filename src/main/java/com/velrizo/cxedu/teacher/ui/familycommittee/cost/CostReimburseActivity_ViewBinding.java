/*
 * Finds the top bar, tab strip, pager and floating button of the reimbursement activity and stores
 * them in its fields. It also forwards clicks on the floating button to onViewClicked. unbind
 * clears the fields, detaches the click listener, and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostReimburseActivity_ViewBinding implements Unbinder {
  private CostReimburseActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view later.
   */
  private View mCostReimburseFloatButtonView;

  @UiThread
  public CostReimburseActivity_ViewBinding(CostReimburseActivity target) {
    // Uses the decor view as the root, so the activity's layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostReimburseActivity_ViewBinding(final CostReimburseActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCostReimburseTabView = Utils.findRequiredViewAsType(source, R.id.costReimburseTabView, "field 'mCostReimburseTabView'", QMUITabSegment.class);
    target.mCostReimburseViewPager = Utils.findRequiredViewAsType(source, R.id.costReimburseViewPager, "field 'mCostReimburseViewPager'", ViewPager.class);
    // One lookup serves both the field and the click handler, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.costReimburseFloatButton, "field 'mCostReimburseFloatButton' and method 'onViewClicked'");
    // castView checks the type after the view is found, failing with the field name if it is not a
    // QMUIAlphaImageButton.
    target.mCostReimburseFloatButton = Utils.castView(view, R.id.costReimburseFloatButton, "field 'mCostReimburseFloatButton'", QMUIAlphaImageButton.class);
    mCostReimburseFloatButtonView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap opens the
    // apply screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CostReimburseActivity target = this.target;
    // A repeat unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCostReimburseTabView = null;
    target.mCostReimburseViewPager = null;
    target.mCostReimburseFloatButton = null;

    // Removing the listener drops the view's reference to the activity held inside the anonymous
    // listener.
    mCostReimburseFloatButtonView.setOnClickListener(null);
    mCostReimburseFloatButtonView = null;
  }
}
