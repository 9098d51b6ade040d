/*
 * Connects the single image view of a ClassManageAdapter.ViewHolder to its inflated layout and
 * later releases it. The constructor finds the view by id inside source and stores it in the
 * holder field. unbind then nulls that field.
 */
package com.velrizo.cxedu.teacher.adapter.classmanage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassManageAdapter.ViewHolder target;

  @UiThread
  public ClassManageAdapter$ViewHolder_ViewBinding(ClassManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If source has no view with this id, or that view is not an ImageView, the lookup throws an
    // exception naming the field.
    target.classManageHomeElegantImageView = Utils.findRequiredViewAsType(source, R.id.classManageHomeElegantImageView, "field 'classManageHomeElegantImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassManageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classManageHomeElegantImageView = null;
  }
}
