/*
 * Connects the single text view of the template-grid cell holder, and clears it on `unbind`. A
 * second `unbind` throws.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.AutoScaleTextView;

public class NotificationModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationModelAdapter.ViewHolder target;

  @UiThread
  public NotificationModelAdapter$ViewHolder_ViewBinding(NotificationModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if `modelTextView` is absent from the layout or is not an `AutoScaleTextView`.
    target.modelTextView = Utils.findRequiredViewAsType(source, R.id.modelTextView, "field 'modelTextView'", AutoScaleTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationModelAdapter.ViewHolder target = this.target;
    // A null target means `unbind` has already run, so it is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelTextView = null;
  }
}
