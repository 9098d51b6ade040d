/*
 * Connects a CommitteeActivityReadSituationAdapter.ViewHolder to its row view. The constructor
 * looks up the name and content TextViews by id and stores them in the holder's fields, and unbind
 * clears them again. The target is held only between those two calls.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class CommitteeActivityReadSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommitteeActivityReadSituationAdapter.ViewHolder target;

  @UiThread
  public CommitteeActivityReadSituationAdapter$ViewHolder_ViewBinding(
      CommitteeActivityReadSituationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is missing from the
    // layout or the view there has another type.
    target.readSituationNameTextView = Utils.findRequiredViewAsType(source, R.id.readSituationNameTextView, "field 'readSituationNameTextView'", TextView.class);
    target.readSituationContentTextView = Utils.findRequiredViewAsType(source, R.id.readSituationContentTextView, "field 'readSituationContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityReadSituationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readSituationNameTextView = null;
    target.readSituationContentTextView = null;
  }
}
