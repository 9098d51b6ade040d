/*
 * Connects the three views of an ElegantDemeanorAdapter.ViewHolder to its layout and clears them
 * again. The constructor finds the photo, the check mark and the status overlay by id inside
 * source and stores each in its holder field. unbind nulls all three fields.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.TintImageView;

public class ElegantDemeanorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ElegantDemeanorAdapter.ViewHolder target;

  @UiThread
  public ElegantDemeanorAdapter$ViewHolder_ViewBinding(ElegantDemeanorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from source or the view has a
    // different type. A layout change can therefore break binding at inflation time.
    target.classElegantDemeanorImage = Utils.findRequiredViewAsType(source, R.id.classElegantDemeanorImage, "field 'classElegantDemeanorImage'", TintImageView.class);
    target.classElegantDemeanorStatusImage = Utils.findRequiredViewAsType(source, R.id.classElegantDemeanorStatusImage, "field 'classElegantDemeanorStatusImage'", ImageView.class);
    target.classElegantDemeanorStatusLayout = Utils.findRequiredViewAsType(source, R.id.classElegantDemeanorStatusLayout, "field 'classElegantDemeanorStatusLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElegantDemeanorAdapter.ViewHolder target = this.target;
    // Once target is cleared, any further unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classElegantDemeanorImage = null;
    target.classElegantDemeanorStatusImage = null;
    target.classElegantDemeanorStatusLayout = null;
  }
}
