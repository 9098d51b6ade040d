/*
 * Connects the view fields of a CommitteeActivityAdapter.ViewHolder to the widgets of an inflated
 * row, and later releases them. The constructor runs once per holder. It looks up each field's
 * view by resource id inside source and casts it to the declared widget type. A missing or
 * mistyped view makes the lookup throw, with the quoted field name in the message. unbind may
 * succeed only once per binding, because it empties the stored target before clearing the fields.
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

public class CommitteeActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it stays set until unbind, and its null value is what marks the bindings
   * as already cleared.
   */
  private CommitteeActivityAdapter.ViewHolder target;

  /**
   * Runs on the UI thread; source is the row's root view, and every lookup searches only inside
   * it.
   */
  @UiThread
  public CommitteeActivityAdapter$ViewHolder_ViewBinding(CommitteeActivityAdapter.ViewHolder target,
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
   * Subclasses that override this must call it, so the holder's fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeated call fails at the check
    // above instead of clearing the same fields twice.
    this.target = null;

    // Nulling each field means the holder no longer reaches its row views; any use of these fields
    // after unbind meets null.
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
