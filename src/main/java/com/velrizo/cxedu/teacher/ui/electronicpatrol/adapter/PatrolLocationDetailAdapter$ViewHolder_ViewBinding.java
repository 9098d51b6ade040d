/*
 * Looks up each widget of one patrol check item view by resource id and stores it in the matching
 * field of PatrolLocationDetailAdapter.ViewHolder, then lets the holder drop those references
 * again. All lookups happen at once in the constructor, and unbind clears them. A second unbind
 * throws because the target reference is already null.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

public class PatrolLocationDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private PatrolLocationDetailAdapter.ViewHolder target;

  @UiThread
  public PatrolLocationDetailAdapter$ViewHolder_ViewBinding(PatrolLocationDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or its view is not the given class, and
    // the quoted field name goes into that error message.
    target.patrolTaskLeftLabelTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskLeftLabelTextView, "field 'patrolTaskLeftLabelTextView'", TextView.class);
    target.patrolTaskTitleTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskTitleTextView, "field 'patrolTaskTitleTextView'", TextView.class);
    target.rephotographBtn = Utils.findRequiredViewAsType(source, R.id.rephotograph_btn, "field 'rephotographBtn'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.checkNormal = Utils.findRequiredViewAsType(source, R.id.check_normal, "field 'checkNormal'", TextView.class);
    target.checkAbnormal = Utils.findRequiredViewAsType(source, R.id.check_abnormal, "field 'checkAbnormal'", TextView.class);
    target.patrolTaskDescribeTextView = Utils.findRequiredViewAsType(source, R.id.patrolTaskDescribeTextView, "field 'patrolTaskDescribeTextView'", EditText.class);
    target.pictureAddDisplayRecycler = Utils.findRequiredViewAsType(source, R.id.pictureAddDisplayRecycler, "field 'pictureAddDisplayRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'recyclerView'", NestRecyclerView.class);
    target.reportBtn = Utils.findRequiredViewAsType(source, R.id.reporter_btn, "field 'reportBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatrolLocationDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind hits the null check
    // above.
    this.target = null;

    // Nulling each field stops the holder from keeping the item's views reachable after unbinding.
    target.patrolTaskLeftLabelTextView = null;
    target.patrolTaskTitleTextView = null;
    target.rephotographBtn = null;
    target.imgPhoto = null;
    target.checkNormal = null;
    target.checkAbnormal = null;
    target.patrolTaskDescribeTextView = null;
    target.pictureAddDisplayRecycler = null;
    target.recyclerView = null;
    target.reportBtn = null;
  }
}
