/*
 * Attaches each view field of a CommitteeActivityManageAdapter.ViewHolder to its widget in an
 * inflated row, and releases those fields again. Construction does every lookup at once, by id
 * within source, cast to the field's declared type. A lookup that finds no view, or one of another
 * type, throws with the quoted field name. After unbind the binding is spent, and a second call is
 * rejected.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

public class CommitteeActivityManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value here is the sign that the fields were
   * already released.
   */
  private CommitteeActivityManageAdapter.ViewHolder target;

  /**
   * UI thread only; all lookups are limited to the subtree under source.
   */
  @UiThread
  public CommitteeActivityManageAdapter$ViewHolder_ViewBinding(CommitteeActivityManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.familyCommitteeActivityTitleTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityTitleTextView, "field 'familyCommitteeActivityTitleTextView'", TextView.class);
    target.familyCommitteeActivityPublishTimeLayout = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityPublishTimeLayout, "field 'familyCommitteeActivityPublishTimeLayout'", CommonTitleContentView.class);
    target.familyCommitteeActivityPublisherLayout = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityPublisherLayout, "field 'familyCommitteeActivityPublisherLayout'", CommonTitleContentView.class);
    target.familyCommitteeActivityContentTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityContentTextView, "field 'familyCommitteeActivityContentTextView'", TextView.class);
    target.familyCommitteeActivityRecycler = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityRecycler, "field 'familyCommitteeActivityRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.familyCommitteeActivityLabelTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityLabelTextView, "field 'familyCommitteeActivityLabelTextView'", TextView.class);
    target.familyCommitteeActivityReadButton = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityReadButton, "field 'familyCommitteeActivityReadButton'", TextView.class);
    target.familyCommitteeActivityReadCountTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityReadCountTextView, "field 'familyCommitteeActivityReadCountTextView'", TextView.class);
    target.familyCommitteeActivityReadSituationLayout = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityReadSituationLayout, "field 'familyCommitteeActivityReadSituationLayout'", LinearLayout.class);
    target.familyCommitteeActivityReadParentTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityReadParentTextView, "field 'familyCommitteeActivityReadParentTextView'", TextView.class);
    target.familyCommitteeActivityLabelContainer = Utils.findRequiredViewAsType(source, R.id.familyCommitteeActivityLabelContainer, "field 'familyCommitteeActivityLabelContainer'", LinearLayout.class);
  }

  /**
   * An overriding subclass has to call this so the holder's view fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityManageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call hit the exception above.
    this.target = null;

    // After these assignments the holder holds no row views, and code using its fields after
    // unbind gets null.
    target.familyCommitteeActivityTitleTextView = null;
    target.familyCommitteeActivityPublishTimeLayout = null;
    target.familyCommitteeActivityPublisherLayout = null;
    target.familyCommitteeActivityContentTextView = null;
    target.familyCommitteeActivityRecycler = null;
    target.familyCommitteeActivityLabelTextView = null;
    target.familyCommitteeActivityReadButton = null;
    target.familyCommitteeActivityReadCountTextView = null;
    target.familyCommitteeActivityReadSituationLayout = null;
    target.familyCommitteeActivityReadParentTextView = null;
    target.familyCommitteeActivityLabelContainer = null;
  }
}
