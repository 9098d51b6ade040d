/*
 * Assigns the seven views of a patrol record detail row to
 * PatrolManageTaskRecordDetailAdapter.ViewHolder, and clears them on unbind. Each lookup uses the
 * layout id of the same name and checks the view's class. So the layout must hold, for example, a
 * TextView for the remark and a MediaGridAddDeleteRecyclerView for the scene grid. The fields
 * listed here must match the holder's @BindView fields one for one.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class PatrolManageTaskRecordDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks that unbind has already run.
   */
  private PatrolManageTaskRecordDetailAdapter.ViewHolder target;

  /**
   * Call this on the main thread. A missing id or a wrong view class raises an exception that
   * names the field, and fields assigned before it stay set.
   */
  @UiThread
  public PatrolManageTaskRecordDetailAdapter$ViewHolder_ViewBinding(
      PatrolManageTaskRecordDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.patrolManageTaskRecordDetailLeftLabelTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailLeftLabelTextView,
            "field 'patrolManageTaskRecordDetailLeftLabelTextView'", TextView.class);
    target.patrolManageTaskRecordDetailItemTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailItemTextView,
            "field 'patrolManageTaskRecordDetailItemTextView'", TextView.class);
    target.patrolManageTaskRecordDetailSceneImageView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailSceneImageView,
            "field 'patrolManageTaskRecordDetailSceneImageView'", ImageView.class);
    target.patrolManageTaskRecordDetailNormalRadioButton =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailNormalRadioButton,
            "field 'patrolManageTaskRecordDetailNormalRadioButton'", RadioButton.class);
    target.patrolManageTaskRecordDetailAbNormalRadioButton =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailAbNormalRadioButton,
            "field 'patrolManageTaskRecordDetailAbNormalRadioButton'", RadioButton.class);
    target.patrolManageTaskRecordDetailRemarkTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailRemarkTextView,
            "field 'patrolManageTaskRecordDetailRemarkTextView'", TextView.class);
    target.patrolManageTaskRecordDetailSceneRecycler =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskRecordDetailSceneRecycler,
            "field 'patrolManageTaskRecordDetailSceneRecycler'", MediaGridAddDeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskRecordDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskRecordDetailLeftLabelTextView = null;
    target.patrolManageTaskRecordDetailItemTextView = null;
    target.patrolManageTaskRecordDetailSceneImageView = null;
    target.patrolManageTaskRecordDetailNormalRadioButton = null;
    target.patrolManageTaskRecordDetailAbNormalRadioButton = null;
    target.patrolManageTaskRecordDetailRemarkTextView = null;
    target.patrolManageTaskRecordDetailSceneRecycler = null;
  }
}
