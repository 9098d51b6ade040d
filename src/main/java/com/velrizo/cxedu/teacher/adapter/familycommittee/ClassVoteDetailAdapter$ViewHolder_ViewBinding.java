/*
 * Binds the four views of a ClassVoteDetailAdapter.ViewHolder from its item layout: a selection
 * image, the option text, the vote count and a progress bar. No clicks are wired here, because the
 * adapter sets its own. unbind nulls the fields and throws if it is called a second time.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ClassVoteDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassVoteDetailAdapter.ViewHolder target;

  @UiThread
  public ClassVoteDetailAdapter$ViewHolder_ViewBinding(ClassVoteDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so a
    // layout change shows up as soon as a holder is created.
    target.classVoteDetailVoteStatusImage = Utils.findRequiredViewAsType(source, R.id.classVoteDetailVoteStatusImage, "field 'classVoteDetailVoteStatusImage'", ImageView.class);
    target.classVoteDetailVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.classVoteDetailVoteTitleTextView, "field 'classVoteDetailVoteTitleTextView'", TextView.class);
    target.classVoteDetailVoteNumberTextView = Utils.findRequiredViewAsType(source, R.id.classVoteDetailVoteNumberTextView, "field 'classVoteDetailVoteNumberTextView'", TextView.class);
    target.classVoteDetailProgressBar = Utils.findRequiredViewAsType(source, R.id.classVoteDetailProgressBar, "field 'classVoteDetailProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassVoteDetailAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classVoteDetailVoteStatusImage = null;
    target.classVoteDetailVoteTitleTextView = null;
    target.classVoteDetailVoteNumberTextView = null;
    target.classVoteDetailProgressBar = null;
  }
}
