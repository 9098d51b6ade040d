/*
 * Connects SafetyCheckDetailActivity's annotated fields and its click handler to views in the
 * layout. The one-argument constructor uses the window's decor view as the root to search. The
 * other looks up each required view by id, casts it to the field's type and assigns it. The check
 * and report buttons both route to onViewClicked through debouncing listeners, and their views are
 * kept so unbind can detach them. unbind clears every bound field and both listeners, and it may
 * run only once.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckdetailModel;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SafetyCheckDetailActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View safetyCheckView;

  private View safetyCheckReportView;

  @UiThread
  public SafetyCheckDetailActivity_ViewBinding(SafetyCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckDetailActivity_ViewBinding(final SafetyCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.checkUserName = Utils.findRequiredViewAsType(source, R.id.check_userName, "field 'checkUserName'", TextView.class);
    target.mCheckTime = Utils.findRequiredViewAsType(source, R.id.check_time, "field 'mCheckTime'", TextView.class);
    target.mCheckItemListView = Utils.findRequiredViewAsType(source, R.id.checked_list, "field 'mCheckItemListView'", NestRecyclerView.class);
    target.mPictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'mPictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tip_text, "field 'tipText'", TextView.class);
    target.BottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'BottomLayout'", RelativeLayout.class);
    // Both buttons call the same onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.safetyCheck, "method 'onViewClicked'");
    safetyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safetyCheckReport, "method 'onViewClicked'");
    safetyCheckReportView = view;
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
    SafetyCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.checkUserName = null;
    target.mCheckTime = null;
    target.mCheckItemListView = null;
    target.mPictureAddDisplayRecycler = null;
    target.tipText = null;
    target.BottomLayout = null;

    // Removing the listeners drops their hold on the activity through target.
    safetyCheckView.setOnClickListener(null);
    safetyCheckView = null;
    safetyCheckReportView.setOnClickListener(null);
    safetyCheckReportView = null;
  }
}
