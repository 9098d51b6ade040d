/*
 * Copies the name text, content text and hook image of a comment row into a
 * CommentAdapter.ViewHolder, and releases them on unbind. Each lookup finds the view by id in the
 * row and casts it, and ButterKnife throws if the id is missing. unbind nulls its own target
 * first, then the holder's three fields.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.commentNameTextView = Utils.findRequiredViewAsType(source, R.id.commentNameTextView, "field 'commentNameTextView'", TextView.class);
    target.commentContentTextView = Utils.findRequiredViewAsType(source, R.id.commentContentTextView, "field 'commentContentTextView'", TextView.class);
    target.commentHookImageView = Utils.findRequiredViewAsType(source, R.id.commentHookImageView, "field 'commentHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Reaching this with a null target means the bindings were already cleared, so repeated
    // unbinding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentNameTextView = null;
    target.commentContentTextView = null;
    target.commentHookImageView = null;
  }
}
