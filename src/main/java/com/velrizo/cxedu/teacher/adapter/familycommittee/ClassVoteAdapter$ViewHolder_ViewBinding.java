/*
 * Binds the four read-only views of a ClassVoteAdapter.ViewHolder (title, status, description and
 * publisher row) from its item layout, with no click handling. The constructor throws
 * IllegalStateException naming the field if an id is missing. unbind nulls the fields and may be
 * called only once.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ClassVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassVoteAdapter.ViewHolder target;

  @UiThread
  public ClassVoteAdapter$ViewHolder_ViewBinding(ClassVoteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type, failing with the quoted
    // field name if the view is missing or of the wrong type.
    target.classVoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.classVoteTitleTextView, "field 'classVoteTitleTextView'", TextView.class);
    target.classVoteStatusTextView = Utils.findRequiredViewAsType(source, R.id.classVoteStatusTextView, "field 'classVoteStatusTextView'", TextView.class);
    target.classVoteContentTextView = Utils.findRequiredViewAsType(source, R.id.classVoteContentTextView, "field 'classVoteContentTextView'", TextView.class);
    target.classVotePublisherLayout = Utils.findRequiredViewAsType(source, R.id.classVotePublisherLayout, "field 'classVotePublisherLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassVoteAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classVoteTitleTextView = null;
    target.classVoteStatusTextView = null;
    target.classVoteContentTextView = null;
    target.classVotePublisherLayout = null;
  }
}
