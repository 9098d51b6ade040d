/*
 * Connects MemberWithNormalAdapter.ViewHolder to its row layout. The constructor looks up the name
 * text and the hook image by id and stores them in the holder's fields. unbind() releases them
 * again and refuses a second call.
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

public class MemberWithNormalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberWithNormalAdapter.ViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws when the inflated row has no view with that id, or when
   * the view is of another class. The quoted field name only feeds that error message.
   */
  @UiThread
  public MemberWithNormalAdapter$ViewHolder_ViewBinding(MemberWithNormalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.familyCommitteeMemberWithNormalTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberWithNormalTextView, "field 'familyCommitteeMemberWithNormalTextView'", TextView.class);
    target.familyCommitteeMemberWithNormalHookImageView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberWithNormalHookImageView, "field 'familyCommitteeMemberWithNormalHookImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWithNormalAdapter.ViewHolder target = this.target;
    // Nulling target before the fields lets a repeated unbind() be detected: the second call sees
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyCommitteeMemberWithNormalTextView = null;
    target.familyCommitteeMemberWithNormalHookImageView = null;
  }
}
