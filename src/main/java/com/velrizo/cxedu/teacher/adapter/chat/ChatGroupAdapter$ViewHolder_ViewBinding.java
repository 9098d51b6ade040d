/*
 * Assigns a chat group row's head image and title views to the holder's fields by id lookup in the
 * root view, and nulls them on unbind. A second unbind throws IllegalStateException because the
 * target is cleared on the first.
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

public class ChatGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatGroupAdapter.ViewHolder target;

  @UiThread
  public ChatGroupAdapter$ViewHolder_ViewBinding(ChatGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the id is absent from the layout or has
    // the wrong view type.
    target.chatGroupHeadImage = Utils.findRequiredViewAsType(source, R.id.chatGroupHeadImage, "field 'chatGroupHeadImage'", ImageView.class);
    target.chatGroupTitleTextView = Utils.findRequiredViewAsType(source, R.id.chatGroupTitleTextView, "field 'chatGroupTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets the null check catch repeated unbind calls.
    this.target = null;

    target.chatGroupHeadImage = null;
    target.chatGroupTitleTextView = null;
  }
}
