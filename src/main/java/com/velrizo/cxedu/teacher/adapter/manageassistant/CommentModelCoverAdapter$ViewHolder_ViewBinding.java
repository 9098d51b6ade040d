/*
 * Binds the cover ImageView of a comment-model cover row to the holder's field and releases it
 * again. The constructor looks the view up by id and fails at once if it is missing or has another
 * type. unbind may run once; a second call throws because the first already set target to null.
 */
package com.velrizo.cxedu.teacher.adapter.manageassistant;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommentModelCoverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentModelCoverAdapter.ViewHolder target;

  @UiThread
  public CommentModelCoverAdapter$ViewHolder_ViewBinding(CommentModelCoverAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commentModelCoverImageView = Utils.findRequiredViewAsType(source, R.id.commentModelCoverImageView, "field 'commentModelCoverImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentModelCoverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentModelCoverImageView = null;
  }
}
