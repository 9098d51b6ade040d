/*
 * Wires three views of the LocationShowActivity layout into the activity's fields, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument one searches any root it is given. Each lookup throws if the id is missing or if
 * the view has another type.
 */
package com.velrizo.cxedu.teacher.ui.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LocationShowActivity_ViewBinding implements Unbinder {
  private LocationShowActivity target;

  @UiThread
  public LocationShowActivity_ViewBinding(LocationShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationShowActivity_ViewBinding(LocationShowActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mLocationShowMapView = Utils.findRequiredViewAsType(source, R.id.locationShowMapView, "field 'mLocationShowMapView'", MapView.class);
    target.mLocationShowNameTextView = Utils.findRequiredViewAsType(source, R.id.locationShowNameTextView, "field 'mLocationShowNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationShowActivity target = this.target;
    // unbind may run only once: the held activity is dropped first, so a second call throws
    // instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mLocationShowMapView = null;
    target.mLocationShowNameTextView = null;
  }
}
