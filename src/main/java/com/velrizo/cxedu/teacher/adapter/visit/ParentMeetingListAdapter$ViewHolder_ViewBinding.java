/*
 * Binds the six view fields of ParentMeetingListAdapter.ViewHolder to views in an inflated meeting
 * row, and clears them on unbind. The constructor runs when the holder calls ButterKnife.bind.
 * unbind may run only once; a second call throws.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class ParentMeetingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it; a null value means the bindings were already
   * released.
   */
  private ParentMeetingListAdapter.ViewHolder target;

  @UiThread
  public ParentMeetingListAdapter$ViewHolder_ViewBinding(ParentMeetingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // and names the field in the message.
    target.parentMeetingTitleTextView = Utils.findRequiredViewAsType(source, R.id.parentMeetingTitleTextView, "field 'parentMeetingTitleTextView'", TextView.class);
    target.parentMeetingCodeLayout = Utils.findRequiredViewAsType(source, R.id.parentMeetingCodeLayout, "field 'parentMeetingCodeLayout'", CommonTitleContentView.class);
    target.parentMeetingTimeLayout = Utils.findRequiredViewAsType(source, R.id.parentMeetingTimeLayout, "field 'parentMeetingTimeLayout'", CommonTitleContentView.class);
    target.parentMeetingContentTextView = Utils.findRequiredViewAsType(source, R.id.parentMeetingContentTextView, "field 'parentMeetingContentTextView'", TextView.class);
    target.parentMeetingReadSituationTextView = Utils.findRequiredViewAsType(source, R.id.parentMeetingReadSituationTextView, "field 'parentMeetingReadSituationTextView'", TextView.class);
    target.parentMeetingContainer = Utils.findRequiredViewAsType(source, R.id.parentMeetingContainer, "field 'parentMeetingContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMeetingListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentMeetingTitleTextView = null;
    target.parentMeetingCodeLayout = null;
    target.parentMeetingTimeLayout = null;
    target.parentMeetingContentTextView = null;
    target.parentMeetingReadSituationTextView = null;
    target.parentMeetingContainer = null;
  }
}
