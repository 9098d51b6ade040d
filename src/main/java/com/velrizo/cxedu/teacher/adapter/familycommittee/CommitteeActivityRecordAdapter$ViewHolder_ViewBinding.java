/*
 * Attaches each view of a committee activity record row to the matching field of
 * CommitteeActivityRecordAdapter.ViewHolder. The constructor resolves every view by id from the
 * row and casts it to the field's declared type. unbind drops the holder reference and nulls each
 * field, and may run only once.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.expand.ExpandTextView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class CommitteeActivityRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommitteeActivityRecordAdapter.ViewHolder target;

  @UiThread
  public CommitteeActivityRecordAdapter$ViewHolder_ViewBinding(
      CommitteeActivityRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails immediately with an error naming the field if the id is absent or the
    // view's class differs. For example, the delete button must be a QMUIAlphaTextView in the
    // layout.
    target.committeeActivityRecordTitleTextView = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordTitleTextView, "field 'committeeActivityRecordTitleTextView'", TextView.class);
    target.committeeActivityRecordDeleteButton = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordDeleteButton, "field 'committeeActivityRecordDeleteButton'", QMUIAlphaTextView.class);
    target.committeeActivityRecordPublisherLayout = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordPublisherLayout, "field 'committeeActivityRecordPublisherLayout'", CommonGroupItemLayout.class);
    target.committeeActivityRecordContentTextView = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordContentTextView, "field 'committeeActivityRecordContentTextView'", ExpandTextView.class);
    target.committeeActivityRecordMediaRecycler = Utils.findRequiredViewAsType(source, R.id.committeeActivityRecordMediaRecycler, "field 'committeeActivityRecordMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityRecordAdapter.ViewHolder target = this.target;
    // Reading target into a local before resetting it lets the fields still be nulled below. A
    // repeated unbind throws here instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so they are no longer reachable through the holder
    // after unbinding.
    target.committeeActivityRecordTitleTextView = null;
    target.committeeActivityRecordDeleteButton = null;
    target.committeeActivityRecordPublisherLayout = null;
    target.committeeActivityRecordContentTextView = null;
    target.committeeActivityRecordMediaRecycler = null;
  }
}
