/*
 * Connects ApplyApprovalActivity's top bar, tab segment and view pager to its fields by view id,
 * and clears them again. The one-argument constructor looks the views up under the activity
 * window's decor view.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapproval;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ApplyApprovalActivity_ViewBinding implements Unbinder {
  private ApplyApprovalActivity target;

  @UiThread
  public ApplyApprovalActivity_ViewBinding(ApplyApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyApprovalActivity_ViewBinding(ApplyApprovalActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw instead of leaving the field
    // null.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mOfficeApprovalTabView = Utils.findRequiredViewAsType(source, R.id.officeApprovalTabView, "field 'mOfficeApprovalTabView'", QMUITabSegment.class);
    target.mOfficeApprovalViewPager = Utils.findRequiredViewAsType(source, R.id.officeApprovalViewPager, "field 'mOfficeApprovalViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyApprovalActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mOfficeApprovalTabView = null;
    target.mOfficeApprovalViewPager = null;
  }
}
