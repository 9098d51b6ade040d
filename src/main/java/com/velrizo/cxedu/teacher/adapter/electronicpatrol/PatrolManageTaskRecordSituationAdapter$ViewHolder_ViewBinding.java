/*
 * Wires the six views of a PatrolManageTaskRecordSituationAdapter row into its ViewHolder fields,
 * and later drops those references. The constructor runs when the holder calls ButterKnife.bind.
 * It looks up each view by id in the row layout and casts it to the field's type, so a missing id
 * or wrong view class fails at once instead of leaving a null field. unbind nulls every field it
 * set and the stored target, and it can succeed only once.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class PatrolManageTaskRecordSituationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private PatrolManageTaskRecordSituationAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskRecordSituationAdapter$ViewHolder_ViewBinding(
          PatrolManageTaskRecordSituationAdapter.ViewHolder target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this id is absent from the
    // inflated layout.
    target.patrolManageTaskSituationTitleTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationTitleTextView, "field 'patrolManageTaskSituationTitleTextView'", TextView.class);
    target.patrolManageTaskSituationStatusTextView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationStatusTextView, "field 'patrolManageTaskSituationStatusTextView'", TextView.class);
    target.patrolManageTaskSituationChildPatrolDate = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildPatrolDate, "field 'patrolManageTaskSituationChildPatrolDate'", CommonTitleContentView.class);
    target.patrolManageTaskSituationChildFinishDate = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildFinishDate, "field 'patrolManageTaskSituationChildFinishDate'", CommonTitleContentView.class);
    target.patrolManageTaskSituationChildStatusImageView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildStatusImageView, "field 'patrolManageTaskSituationChildStatusImageView'", ImageView.class);
    target.patrolManageTaskSituationChildRightArrow = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildRightArrow, "field 'patrolManageTaskSituationChildRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's views can still
    // be nulled after this binding forgets it.
    PatrolManageTaskRecordSituationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskSituationTitleTextView = null;
    target.patrolManageTaskSituationStatusTextView = null;
    target.patrolManageTaskSituationChildPatrolDate = null;
    target.patrolManageTaskSituationChildFinishDate = null;
    target.patrolManageTaskSituationChildStatusImageView = null;
    target.patrolManageTaskSituationChildRightArrow = null;
  }
}
