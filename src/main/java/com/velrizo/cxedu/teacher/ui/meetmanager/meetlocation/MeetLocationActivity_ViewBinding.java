/*
 * Fills MeetLocationActivity's three @BindView fields with views found by id, and sets them back
 * to null on unbind.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetlocation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MeetLocationActivity_ViewBinding implements Unbinder {
  private MeetLocationActivity target;

  @UiThread
  public MeetLocationActivity_ViewBinding(MeetLocationActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetLocationActivity_ViewBinding(MeetLocationActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given type. The quoted text names the
    // field in that error.
    target.buildingView = Utils.findRequiredViewAsType(source, R.id.building, "field 'buildingView'", NestRecyclerView.class);
    target.buildingApartmentsView = Utils.findRequiredViewAsType(source, R.id.buildingApartments, "field 'buildingApartmentsView'", NestRecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetLocationActivity target = this.target;
    // A second unbind throws. Clearing target first drops the binding's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buildingView = null;
    target.buildingApartmentsView = null;
    target.mTopBar = null;
  }
}
