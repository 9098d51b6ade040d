/*
 * Binds the ten view fields of a PatrolTaskAdapter.ViewHolder to views found by id under a source
 * view, and nulls them again on unbind. Each lookup goes through Utils.findRequiredViewAsType,
 * which throws when the id is absent or the view has another type. Clearing target first makes
 * unbind usable once; a second call throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PatrolTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatrolTaskAdapter.ViewHolder target;

  @UiThread
  public PatrolTaskAdapter$ViewHolder_ViewBinding(PatrolTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.patrolTaskLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskLeftLabelTextView, "field 'patrolTaskLeftLabelTextView'", TextView.class);
    target.patrolTaskTitleTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskTitleTextView, "field 'patrolTaskTitleTextView'", TextView.class);
    target.patrolTaskDescribeTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskDescribeTextView, "field 'patrolTaskDescribeTextView'", TextView.class);
    target.patrolTaskUser = Utils.findRequiredViewAsType(source, R.id.patrolTaskUser, "field 'patrolTaskUser'", TextView.class);
    target.patrolTaskTime = Utils.findRequiredViewAsType(source, R.id.patrolTaskTime, "field 'patrolTaskTime'", TextView.class);
    // This field is bound as a TextView from id patrolTaskFrequency. The lookup throws if that id
    // resolves to another view type.
    target.patrolTaskFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.patrolTaskFrequency, "field 'patrolTaskFrequencyLayout'", TextView.class);
    target.patrolTaskProgressTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskProgressTextView, "field 'patrolTaskProgressTextView'", TextView.class);
    // The button comes from id btn_config, not from an id matching the field name.
    target.btnPatrolTask = Utils.findRequiredViewAsType(source, R.id.btn_config, "field 'btnPatrolTask'", Button.class);
    // Fills the holder's declared LinearLayout field from id item_view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
    target.commonCmdNoticeStatusImageView = Utils.findRequiredViewAsType(source, R.id.commonCmdNoticeStatusImageView, "field 'commonCmdNoticeStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolTaskAdapter.ViewHolder target = this.target;
    // Single-use guard: target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolTaskLeftLabelTextView = null;
    target.patrolTaskTitleTextView = null;
    target.patrolTaskDescribeTextView = null;
    target.patrolTaskUser = null;
    target.patrolTaskTime = null;
    target.patrolTaskFrequencyLayout = null;
    target.patrolTaskProgressTextView = null;
    target.btnPatrolTask = null;
    target.itemView = null;
    target.commonCmdNoticeStatusImageView = null;
  }
}
