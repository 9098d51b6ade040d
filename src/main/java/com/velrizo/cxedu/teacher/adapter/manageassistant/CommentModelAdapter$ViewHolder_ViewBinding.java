/*
 * Copies the picture, name text and score text of a comment-template card into a
 * CommentModelAdapter.ViewHolder, and releases them on unbind. Each view is found by id in the
 * card and cast to its field type, and ButterKnife throws if one is missing. unbind clears the
 * target first, then the holder's three fields.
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

public class CommentModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentModelAdapter.ViewHolder target;

  @UiThread
  public CommentModelAdapter$ViewHolder_ViewBinding(CommentModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commentModelImageView = Utils.findRequiredViewAsType(source, R.id.commentModelImageView, "field 'commentModelImageView'", ImageView.class);
    target.commentModelNameTextView = Utils.findRequiredViewAsType(source, R.id.commentModelNameTextView, "field 'commentModelNameTextView'", TextView.class);
    target.commentModelScoreTextView = Utils.findRequiredViewAsType(source, R.id.commentModelScoreTextView, "field 'commentModelScoreTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentModelAdapter.ViewHolder target = this.target;
    // A null target shows unbind already ran; throwing here makes a double unbind visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentModelImageView = null;
    target.commentModelNameTextView = null;
    target.commentModelScoreTextView = null;
  }
}
