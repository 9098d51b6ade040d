/*
 * Assigns a chat history row's image, name and content views to the holder's fields by looking up
 * each id in the root view. unbind nulls the target and then the fields. The target must still be
 * set when unbind runs, so a second call throws IllegalStateException.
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

public class ChatHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatHistoryAdapter.ViewHolder target;

  @UiThread
  public ChatHistoryAdapter$ViewHolder_ViewBinding(ChatHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws with the field name in its message when the id is missing or the view is
    // not an ImageView.
    target.chatHistoryImage = Utils.findRequiredViewAsType(source, R.id.chatHistoryImage, "field 'chatHistoryImage'", ImageView.class);
    target.chatHistoryNameTextView = Utils.findRequiredViewAsType(source, R.id.chatHistoryNameTextView, "field 'chatHistoryNameTextView'", TextView.class);
    target.chatHistoryContentTextView = Utils.findRequiredViewAsType(source, R.id.chatHistoryContentTextView, "field 'chatHistoryContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes the null check above reject
    // a repeated unbind.
    this.target = null;

    target.chatHistoryImage = null;
    target.chatHistoryNameTextView = null;
    target.chatHistoryContentTextView = null;
  }
}
