/*
 * Binds the two text views of ParentMeetingReadSituationAdapter.ViewHolder when the holder calls
 * ButterKnife.bind, and clears them on unbind. unbind may run only once; a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class ParentMeetingReadSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentMeetingReadSituationAdapter.ViewHolder target;

  @UiThread
  public ParentMeetingReadSituationAdapter$ViewHolder_ViewBinding(
      ParentMeetingReadSituationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not a TextView.
    target.parentMeetingReadSituationNameTextView = Utils.findRequiredViewAsType(source, R.id.parentMeetingReadSituationNameTextView, "field 'parentMeetingReadSituationNameTextView'", TextView.class);
    target.parentMeetingReadSituationContentTextView = Utils.findRequiredViewAsType(source, R.id.parentMeetingReadSituationContentTextView, "field 'parentMeetingReadSituationContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMeetingReadSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentMeetingReadSituationNameTextView = null;
    target.parentMeetingReadSituationContentTextView = null;
  }
}
