/*
 * Looks up each view the detail-row holder needs inside an inflated item layout, writes it into
 * the holder's fields, and clears those fields again on unbind. The constructor takes the holder
 * and the root view of its row. Every lookup is a required one, so a layout lacking any of the
 * eight ids fails at binding time rather than later in bindData. unbind may run only once per
 * binding, because it drops the target reference before nulling the fields.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class ApplyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ApplyDetailAdapter.ViewHolder target;

  @UiThread
  public ApplyDetailAdapter$ViewHolder_ViewBinding(ApplyDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a readable field description, so a missing or wrongly typed view reports
    // which holder field it was meant for. The separator line is taken as a plain View because
    // only its visibility is ever changed.
    target.applyDetailItemImageView = Utils.findRequiredViewAsType(source, R.id.applyDetailItemImageView, "field 'applyDetailItemImageView'", ImageView.class);
    target.applyDetailItemLineView = Utils.findRequiredView(source, R.id.applyDetailItemLineView, "field 'applyDetailItemLineView'");
    target.leaveDetailNameTextView = Utils.findRequiredViewAsType(source, R.id.leaveDetailNameTextView, "field 'leaveDetailNameTextView'", TextView.class);
    target.leaveDetailDateTextView = Utils.findRequiredViewAsType(source, R.id.leaveDetailDateTextView, "field 'leaveDetailDateTextView'", TextView.class);
    target.applyDetailStatusTextView = Utils.findRequiredViewAsType(source, R.id.applyDetailStatusTextView, "field 'applyDetailStatusTextView'", TextView.class);
    target.leaveDetailTimeLongTextView = Utils.findRequiredViewAsType(source, R.id.leaveDetailTimeLongTextView, "field 'leaveDetailTimeLongTextView'", TextView.class);
    target.leaveDetailRemarkTextView = Utils.findRequiredViewAsType(source, R.id.leaveDetailRemarkTextView, "field 'leaveDetailRemarkTextView'", TextView.class);
    target.leaveDetailWrapperRecycler = Utils.findRequiredViewAsType(source, R.id.leaveDetailWrapperRecycler, "field 'leaveDetailWrapperRecycler'", MediaGridAddDeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyDetailAdapter.ViewHolder target = this.target;
    // The target is read into a local and this.target is nulled before the fields are cleared, so
    // a repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyDetailItemImageView = null;
    target.applyDetailItemLineView = null;
    target.leaveDetailNameTextView = null;
    target.leaveDetailDateTextView = null;
    target.applyDetailStatusTextView = null;
    target.leaveDetailTimeLongTextView = null;
    target.leaveDetailRemarkTextView = null;
    target.leaveDetailWrapperRecycler = null;
  }
}
