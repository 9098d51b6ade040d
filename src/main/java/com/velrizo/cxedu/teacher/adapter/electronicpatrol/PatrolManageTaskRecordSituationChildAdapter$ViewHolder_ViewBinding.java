/*
 * Fills the four view fields of a PatrolManageTaskRecordSituationChildAdapter row holder by id,
 * and clears them on unbind. Lookup happens in the constructor, which runs when the holder binds
 * itself. Each id must therefore be present in the child row layout with the expected view class,
 * or binding stops right there. unbind can run once; a second call finds the target already null
 * and throws.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class PatrolManageTaskRecordSituationChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as released.
   */
  private PatrolManageTaskRecordSituationChildAdapter.ViewHolder target;

  @UiThread
  public PatrolManageTaskRecordSituationChildAdapter$ViewHolder_ViewBinding(
          PatrolManageTaskRecordSituationChildAdapter.ViewHolder target, View source) {
    this.target = target;

    // The two date cells are cast to CommonTitleContentView, so the layout must declare that class
    // at these ids and not a plain TextView.
    target.patrolManageTaskSituationChildPatrolDate = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildPatrolDate, "field 'patrolManageTaskSituationChildPatrolDate'", CommonTitleContentView.class);
    target.patrolManageTaskSituationChildFinishDate = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildFinishDate, "field 'patrolManageTaskSituationChildFinishDate'", CommonTitleContentView.class);
    target.patrolManageTaskSituationChildStatusImageView = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildStatusImageView, "field 'patrolManageTaskSituationChildStatusImageView'", ImageView.class);
    target.patrolManageTaskSituationChildRightArrow = Utils.findRequiredViewAsType(source, R.id.patrolManageTaskSituationChildRightArrow, "field 'patrolManageTaskSituationChildRightArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskRecordSituationChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskSituationChildPatrolDate = null;
    target.patrolManageTaskSituationChildFinishDate = null;
    target.patrolManageTaskSituationChildStatusImageView = null;
    target.patrolManageTaskSituationChildRightArrow = null;
  }
}
