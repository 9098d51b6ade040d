/*
 * Connects a FamilyCommitteeAdapter.ViewHolder to its icon ImageView and title TextView by id
 * lookup in the row view. unbind nulls both fields and fails if it runs a second time.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class FamilyCommitteeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyCommitteeAdapter.ViewHolder target;

  @UiThread
  public FamilyCommitteeAdapter$ViewHolder_ViewBinding(FamilyCommitteeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the layout lacks the id or the view has another type, so the layout and
    // the fields must stay in step.
    target.familyCommitteeImage = Utils.findRequiredViewAsType(source, R.id.familyCommitteeImage, "field 'familyCommitteeImage'", ImageView.class);
    target.familyCommitteeTitleTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeTitleTextView, "field 'familyCommitteeTitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyCommitteeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyCommitteeImage = null;
    target.familyCommitteeTitleTextView = null;
  }
}
