/*
 * Connects LocationActivity's five view fields to the views with matching ids and clears them
 * again. The one-argument constructor looks views up under the activity window's decor view; the
 * two-argument one searches any root it is given. Each lookup is required and typed, so a missing
 * id or a view of the wrong class fails at binding time rather than later. unbind nulls all five
 * fields and rejects a second call with IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.location;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mLocationMapView = Utils.findRequiredViewAsType(source, R.id.locationMapView, "field 'mLocationMapView'", MapView.class);
    target.mLocationRecycler = Utils.findRequiredViewAsType(source, R.id.locationRecycler, "field 'mLocationRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mLocationCenterImage = Utils.findRequiredViewAsType(source, R.id.locationCenterImage, "field 'mLocationCenterImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.mTopBar = null;
    target.mLocationMapView = null;
    target.mLocationRecycler = null;
    target.mPageLoadingView = null;
    target.mLocationCenterImage = null;
  }
}
