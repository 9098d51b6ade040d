/*
 * Looks up the child_text TextView in a CommonChildMultiAdapter row and stores it in the holder's
 * childText field, then clears that field again on unbind.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommonChildMultiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonChildMultiAdapter.ViewHolder target;

  @UiThread
  public CommonChildMultiAdapter$ViewHolder_ViewBinding(CommonChildMultiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.childText = Utils.findRequiredViewAsType(source, R.id.child_text, "field 'childText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonChildMultiAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childText = null;
  }
}
