/*
 * Copies the three views of a linkage row from an inflated item view into a
 * BaseLinkageAdapter.ViewHolder, and sets those fields back to null on unbind.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class BaseLinkageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseLinkageAdapter.ViewHolder target;

  @UiThread
  public BaseLinkageAdapter$ViewHolder_ViewBinding(BaseLinkageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if no view with this id exists or if it has another type. The quoted
    // string names the field in that error.
    target.linkageLeftImage = Utils.findRequiredViewAsType(source, R.id.linkageLeftImage, "field 'linkageLeftImage'", ImageView.class);
    target.linkageTitleTextView = Utils.findRequiredViewAsType(source, R.id.linkageTitleTextView, "field 'linkageTitleTextView'", TextView.class);
    target.linkageRightImage = Utils.findRequiredViewAsType(source, R.id.linkageRightImage, "field 'linkageRightImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLinkageAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkageLeftImage = null;
    target.linkageTitleTextView = null;
    target.linkageRightImage = null;
  }
}
