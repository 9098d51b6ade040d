/*
 * Connects DormitoryInfoEditActivity's top bar and its two dormitory rows to their views. Each row
 * is both a field and a click target, so it is looked up once with findRequiredView and then cast
 * with castView to CommonEditLayout. Clicks on either row go to onViewClicked through
 * DebouncingOnClickListener, and unbind clears the fields and listeners once.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class DormitoryInfoEditActivity_ViewBinding implements Unbinder {
  private DormitoryInfoEditActivity target;

  private View buildingLayoutView;

  private View roomLayoutView;

  @UiThread
  public DormitoryInfoEditActivity_ViewBinding(DormitoryInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DormitoryInfoEditActivity_ViewBinding(final DormitoryInfoEditActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    View view;
    // The lookup text names both the field and the method, so a missing id reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.dormitoryInfoEditBuildingLayout, "field 'mBuildingLayout' and method 'onViewClicked'");
    // castView throws when the view is not a CommonEditLayout.
    target.mBuildingLayout = Utils.castView(view, R.id.dormitoryInfoEditBuildingLayout, "field 'mBuildingLayout'", CommonEditLayout.class);
    // The view is kept so that unbind can remove the listener.
    buildingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dormitoryInfoEditRoomLayout, "field 'mRoomLayout' and method 'onViewClicked'");
    target.mRoomLayout = Utils.castView(view, R.id.dormitoryInfoEditRoomLayout, "field 'mRoomLayout'", CommonEditLayout.class);
    roomLayoutView = view;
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
    DormitoryInfoEditActivity target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mBuildingLayout = null;
    target.mRoomLayout = null;

    // The listeners are cleared so the row views no longer hold the activity.
    buildingLayoutView.setOnClickListener(null);
    buildingLayoutView = null;
    roomLayoutView.setOnClickListener(null);
    roomLayoutView = null;
  }
}
