/*
 * Assigns a chat member row's avatar and name views to the holder's fields by id lookup in the
 * root view, and nulls them again in unbind. unbind throws IllegalStateException if it is called a
 * second time, because the first call clears the target.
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

public class ChatMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMemberAdapter.ViewHolder target;

  @UiThread
  public ChatMemberAdapter$ViewHolder_ViewBinding(ChatMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws an error naming the field when the id is missing or has another view type.
    target.chatMemberImage = Utils.findRequiredViewAsType(source, R.id.chatMemberImage, "field 'chatMemberImage'", ImageView.class);
    target.chatMemberNameTextView = Utils.findRequiredViewAsType(source, R.id.chatMemberNameTextView, "field 'chatMemberNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes a second unbind fail at the check above.
    this.target = null;

    target.chatMemberImage = null;
    target.chatMemberNameTextView = null;
  }
}
