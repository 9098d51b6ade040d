/*
 * Fills the eleven view fields of PatrolManageTaskListAdapter.ViewHolder from an inflated row, and
 * clears them again. The constructor looks up each id under source and assigns the result to the
 * matching field of the holder. unbind nulls the same fields and drops the holder. The fields
 * listed here must stay in step with the @BindView fields in the holder and with the ids in the
 * row layout, because a field that exists in one place and not the other is never filled.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class PatrolManageTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private PatrolManageTaskListAdapter.ViewHolder target;

  /**
   * Must run on the main thread. Each lookup throws an exception that names the field when the id
   * is absent under source or the view has another class. So a layout that lacks one of these ids
   * fails at bind time instead of leaving the field null, although fields assigned before the
   * failing one stay set.
   */
  @UiThread
  public PatrolManageTaskListAdapter$ViewHolder_ViewBinding(
      PatrolManageTaskListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.patrolManageTaskListLeftLabelTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListLeftLabelTextView,
            "field 'patrolManageTaskListLeftLabelTextView'", TextView.class);
    target.patrolManageTaskListReusedTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListReusedTextView,
            "field 'patrolManageTaskListReusedTextView'", TextView.class);
    target.patrolManageTaskListPlaceTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListPlaceTextView,
            "field 'patrolManageTaskListPlaceTextView'", TextView.class);
    target.patrolManageTaskListPlaceImageView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListPlaceImageView,
            "field 'patrolManageTaskListPlaceImageView'", ImageView.class);
    target.patrolManageTaskListPlaceContainer =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListPlaceContainer,
            "field 'patrolManageTaskListPlaceContainer'", LinearLayout.class);
    target.patrolManageTaskListDescribeTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListDescribeTextView,
            "field 'patrolManageTaskListDescribeTextView'", TextView.class);
    target.patrolManageTaskListPublisherLayout =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListPublisherLayout,
            "field 'patrolManageTaskListPublisherLayout'", CommonTitleContentView.class);
    target.patrolManageTaskListPublishTimeLayout =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListPublishTimeLayout,
            "field 'patrolManageTaskListPublishTimeLayout'", CommonTitleContentView.class);
    target.patrolManageTaskListFrequencyLayout =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListFrequencyLayout,
            "field 'patrolManageTaskListFrequencyLayout'", CommonTitleContentView.class);
    target.patrolManageTaskListProgressTextView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListProgressTextView,
            "field 'patrolManageTaskListProgressTextView'", TextView.class);
    target.patrolManageTaskListSeeDetailTxtView =
        Utils.findRequiredViewAsType(source, R.id.patrolManageTaskListSeeDetailTxtView,
            "field 'patrolManageTaskListSeeDetailTxtView'", TextView.class);
  }

  /**
   * Overriding code must call through to this. The holder is copied into a local and the field is
   * nulled before any view is cleared, so a second call throws IllegalStateException instead of
   * clearing an already cleared holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    PatrolManageTaskListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patrolManageTaskListLeftLabelTextView = null;
    target.patrolManageTaskListReusedTextView = null;
    target.patrolManageTaskListPlaceTextView = null;
    target.patrolManageTaskListPlaceImageView = null;
    target.patrolManageTaskListPlaceContainer = null;
    target.patrolManageTaskListDescribeTextView = null;
    target.patrolManageTaskListPublisherLayout = null;
    target.patrolManageTaskListPublishTimeLayout = null;
    target.patrolManageTaskListFrequencyLayout = null;
    target.patrolManageTaskListProgressTextView = null;
    target.patrolManageTaskListSeeDetailTxtView = null;
  }
}
