/*
 * Binds the avatar image and name text of one row to a GroupMemberAdapter.ViewHolder and nulls
 * both fields on unbind. A binding can be cleared only once.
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

public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups search under the row's root view by id and cast to each field's type.
    target.chatMemberImage = Utils.findRequiredViewAsType(source, R.id.chatMemberImage, "field 'chatMemberImage'", ImageView.class);
    target.chatMemberNameTextView = Utils.findRequiredViewAsType(source, R.id.chatMemberNameTextView, "field 'chatMemberNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    // Clearing target below makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatMemberImage = null;
    target.chatMemberNameTextView = null;
  }
}
