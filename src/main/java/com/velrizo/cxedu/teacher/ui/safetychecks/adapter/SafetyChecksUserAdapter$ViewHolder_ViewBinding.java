/*
 * Binds a safety-check user row's title text and icon image onto its view holder by looking them
 * up in the row view, and clears both again on unbind. The holder's constructor triggers this
 * through ButterKnife, and a second unbind call throws.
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

public class SafetyChecksUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SafetyChecksUserAdapter.ViewHolder target;

  @UiThread
  public SafetyChecksUserAdapter$ViewHolder_ViewBinding(SafetyChecksUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or its view is not of
    // the requested type, so the row layout must contain both ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.safety_check_item_title, "field 'title'", TextView.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.safety_check_item_icon, "field 'imageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyChecksUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageIcon = null;
  }
}
