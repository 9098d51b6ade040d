/*
 * Connects a MemberSettingAdapter.ViewHolder to the member name TextView and the permission
 * CommonTitleContentView of one row by id lookup. unbind clears both fields.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

public class MemberSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberSettingAdapter.ViewHolder target;

  @UiThread
  public MemberSettingAdapter$ViewHolder_ViewBinding(MemberSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes construction throw, so the row layout must
    // hold both views.
    target.familyCommitteeMemberSettingNameTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberSettingNameTextView, "field 'familyCommitteeMemberSettingNameTextView'", TextView.class);
    target.familyCommitteeMemberSettingPermissionLayout = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberSettingPermissionLayout, "field 'familyCommitteeMemberSettingPermissionLayout'", CommonTitleContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSettingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind call fail above.
    this.target = null;

    target.familyCommitteeMemberSettingNameTextView = null;
    target.familyCommitteeMemberSettingPermissionLayout = null;
  }
}
