/*
 * Binds SafetyCheckItemAdapter.ViewHolder to its row view with ButterKnife. The constructor stores
 * the title TextView and the icon ImageView on the holder, and unbind clears them again.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class SafetyCheckItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyCheckItemAdapter.ViewHolder target;

  @UiThread
  public SafetyCheckItemAdapter$ViewHolder_ViewBinding(SafetyCheckItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not the given
    // class, so the row layout must contain both ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.safety_check_item_title, "field 'title'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.safety_check_item_icon, "field 'imageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckItemAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; target is nulled on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageIcon = null;
  }
}
