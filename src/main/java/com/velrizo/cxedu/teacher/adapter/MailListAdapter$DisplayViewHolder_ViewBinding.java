/*
 * Connects the display-row holder's head image and name text to the views with those ids in the
 * row, and nulls both fields on unbind. Lookups check id and class, so a row missing either view,
 * or holding another type there, fails when the holder is created.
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

public class MailListAdapter$DisplayViewHolder_ViewBinding implements Unbinder {
  private MailListAdapter.DisplayViewHolder target;

  @UiThread
  public MailListAdapter$DisplayViewHolder_ViewBinding(MailListAdapter.DisplayViewHolder target,
      View source) {
    this.target = target;

    target.mailListDisplayHeadImage = Utils.findRequiredViewAsType(source, R.id.mailListDisplayHeadImage, "field 'mailListDisplayHeadImage'", ImageView.class);
    target.mailListDisplayNameTextView = Utils.findRequiredViewAsType(source, R.id.mailListDisplayNameTextView, "field 'mailListDisplayNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListAdapter.DisplayViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mailListDisplayHeadImage = null;
    target.mailListDisplayNameTextView = null;
  }
}
