/*
 * Connects a location row holder's name text, address text and selection image to the views with
 * matching ids in the row, and detaches them on unbind. Each lookup checks both the id and the
 * class, so a layout that lacks one of these views, or holds another type under that id, fails
 * when the holder is built.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class LocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocationAdapter.ViewHolder target;

  @UiThread
  public LocationAdapter$ViewHolder_ViewBinding(LocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.locationPoiNameTextView = Utils.findRequiredViewAsType(source, R.id.locationPoiNameTextView, "field 'locationPoiNameTextView'", TextView.class);
    target.locationPoiAddressTextView = Utils.findRequiredViewAsType(source, R.id.locationPoiAddressTextView, "field 'locationPoiAddressTextView'", TextView.class);
    target.locationPoiImage = Utils.findRequiredViewAsType(source, R.id.locationPoiImage, "field 'locationPoiImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationAdapter.ViewHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationPoiNameTextView = null;
    target.locationPoiAddressTextView = null;
    target.locationPoiImage = null;
  }
}
