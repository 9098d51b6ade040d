/*
 * Finds the delete image, the name text view and the drag image in a patrol item row and stores
 * them in the row holder, then nulls those three fields again on unbind. Each lookup throws if its
 * id is absent or its view has another class. unbind clears the target before the fields, so a
 * second call throws IllegalStateException instead of clearing twice.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolPlaceItemDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolPlaceItemDetailAdapter.ViewHolder target;

  @UiThread
  public PatrolPlaceItemDetailAdapter$ViewHolder_ViewBinding(PatrolPlaceItemDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups assign straight into the holder's package-private fields, so these names must
    // stay in step with the field declarations in the holder.
    target.patrolPlaceDetailItemDeleteImage = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDetailItemDeleteImage, "field 'patrolPlaceDetailItemDeleteImage'", ImageView.class);
    target.patrolPlaceDetailItemNameTextView = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDetailItemNameTextView, "field 'patrolPlaceDetailItemNameTextView'", TextView.class);
    target.patrolPlaceDetailItemDragImage = Utils.findRequiredViewAsType(source, R.id.patrolPlaceDetailItemDragImage, "field 'patrolPlaceDetailItemDragImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolPlaceItemDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolPlaceDetailItemDeleteImage = null;
    target.patrolPlaceDetailItemNameTextView = null;
    target.patrolPlaceDetailItemDragImage = null;
  }
}
