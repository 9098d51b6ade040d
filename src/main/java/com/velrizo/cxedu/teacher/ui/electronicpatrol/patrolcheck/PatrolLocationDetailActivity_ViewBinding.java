/*
 * Connects PatrolLocationDetailActivity to its layout. Four view fields are looked up by id, and
 * the three bottom buttons get click listeners that all call onViewClicked, which tells them apart
 * by view id. The button views are held in fields so that unbind can detach their listeners.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolcheck;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class PatrolLocationDetailActivity_ViewBinding implements Unbinder {
  private PatrolLocationDetailActivity target;

  private View view7f0803af;

  private View view7f0803aa;

  private View view7f0803a7;

  @UiThread
  public PatrolLocationDetailActivity_ViewBinding(PatrolLocationDetailActivity target) {
    // With only the activity given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatrolLocationDetailActivity_ViewBinding(final PatrolLocationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so the layout and
    // the fields must stay in step.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.patrolRecordRecycler = Utils.findRequiredViewAsType(source, R.id.electronic_patrol_list, "field 'patrolRecordRecycler'", RecyclerView.class);
    target.mLocatiionNameLayout = Utils.findRequiredViewAsType(source, R.id.select_apartments, "field 'mLocatiionNameLayout'", CommonGroupItemLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.electronic_patrol_Layout, "field 'bottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.electronic_patrol_submit, "method 'onViewClicked'");
    view7f0803af = view;
    // The debouncing listener ignores a second click that follows too closely, so double taps do
    // not submit or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electronic_patrol_save, "method 'onViewClicked'");
    view7f0803aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.electronicPatrolReport, "method 'onViewClicked'");
    view7f0803a7 = view;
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
    PatrolLocationDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.patrolRecordRecycler = null;
    target.mLocatiionNameLayout = null;
    target.bottomLayout = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0803af.setOnClickListener(null);
    view7f0803af = null;
    view7f0803aa.setOnClickListener(null);
    view7f0803aa = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
  }
}
