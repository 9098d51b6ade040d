/*
 * Copies the five views of a comment-detail row into a CommentDetailAdapter.ViewHolder: the
 * picture, the title, the score badge, and two CommonTitleContentView rows for teacher and date.
 * The constructor finds each view by id in the row and casts it to the declared type, and
 * ButterKnife throws if an id is missing or the view is of another type. unbind drops its target
 * first, then nulls all five fields so the holder no longer references the row's views.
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
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class CommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.ViewHolder target;

  @UiThread
  public CommentDetailAdapter$ViewHolder_ViewBinding(CommentDetailAdapter.ViewHolder target,
      View source) {
    // The target is stored so that unbind can later null the same holder's fields.
    this.target = target;

    target.commentDetailImageView = Utils.findRequiredViewAsType(source, R.id.commentDetailImageView, "field 'commentDetailImageView'", ImageView.class);
    target.commentDetailTitleTextView = Utils.findRequiredViewAsType(source, R.id.commentDetailTitleTextView, "field 'commentDetailTitleTextView'", TextView.class);
    target.commentDetailItemScoreTextView = Utils.findRequiredViewAsType(source, R.id.commentDetailItemScoreTextView, "field 'commentDetailItemScoreTextView'", TextView.class);
    target.commentDetailItemTeacherLayout = Utils.findRequiredViewAsType(source, R.id.commentDetailItemTeacherLayout, "field 'commentDetailItemTeacherLayout'", CommonTitleContentView.class);
    target.commentDetailItemDateLayout = Utils.findRequiredViewAsType(source, R.id.commentDetailItemDateLayout, "field 'commentDetailItemDateLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentDetailImageView = null;
    target.commentDetailTitleTextView = null;
    target.commentDetailItemScoreTextView = null;
    target.commentDetailItemTeacherLayout = null;
    target.commentDetailItemDateLayout = null;
  }
}
