/*
 * Wires the four views of a group-add-member row into a GroupAddMemberAdapter.ViewHolder and later
 * clears them. The constructor looks up each view by id under the row's root view and casts it to
 * the field's type, and unbind nulls the same four fields. A binding can be cleared only once.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GroupAddMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupAddMemberAdapter.ViewHolder target;

  @UiThread
  public GroupAddMemberAdapter$ViewHolder_ViewBinding(GroupAddMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only to describe the field if the lookup by id or the cast
    // fails.
    target.chatGroupAddHookImage = Utils.findRequiredViewAsType(source, R.id.chatGroupAddHookImage, "field 'chatGroupAddHookImage'", ImageView.class);
    target.chatGroupAddImage = Utils.findRequiredViewAsType(source, R.id.chatGroupAddImage, "field 'chatGroupAddImage'", ImageView.class);
    target.chatGroupAddNameTextView = Utils.findRequiredViewAsType(source, R.id.chatGroupAddNameTextView, "field 'chatGroupAddNameTextView'", TextView.class);
    target.chatGroupAddPhoneTextView = Utils.findRequiredViewAsType(source, R.id.chatGroupAddPhoneTextView, "field 'chatGroupAddPhoneTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddMemberAdapter.ViewHolder target = this.target;
    // Because target is nulled on the next line, a second unbind lands here and throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatGroupAddHookImage = null;
    target.chatGroupAddImage = null;
    target.chatGroupAddNameTextView = null;
    target.chatGroupAddPhoneTextView = null;
  }
}
