/*
 * Connects PermissionDispatchAdapter.ViewHolder to its row layout. The constructor finds the title
 * icon, title text, switch image and description text by id and stores them in the holder.
 * unbind() clears those four fields and the holder reference so the views can be let go.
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

public class PermissionDispatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PermissionDispatchAdapter.ViewHolder target;

  /**
   * Each lookup throws if the inflated row lacks the id or holds a view of another class. The
   * switch is looked up as an ImageView, so the layout must declare an ImageView under that id.
   */
  @UiThread
  public PermissionDispatchAdapter$ViewHolder_ViewBinding(
      PermissionDispatchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.familyCommitteeMemberPermissionDispatchTitleImageView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberPermissionDispatchTitleImageView, "field 'familyCommitteeMemberPermissionDispatchTitleImageView'", ImageView.class);
    target.familyCommitteeMemberPermissionDispatchTitleTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberPermissionDispatchTitleTextView, "field 'familyCommitteeMemberPermissionDispatchTitleTextView'", TextView.class);
    target.familyCommitteeMemberPermissionDispatchSwitch = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberPermissionDispatchSwitch, "field 'familyCommitteeMemberPermissionDispatchSwitch'", ImageView.class);
    target.familyCommitteeMemberPermissionDispatchDesTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberPermissionDispatchDesTextView, "field 'familyCommitteeMemberPermissionDispatchDesTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionDispatchAdapter.ViewHolder target = this.target;
    // Only one unbind() is allowed: target is nulled first, so a second call fails here instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyCommitteeMemberPermissionDispatchTitleImageView = null;
    target.familyCommitteeMemberPermissionDispatchTitleTextView = null;
    target.familyCommitteeMemberPermissionDispatchSwitch = null;
    target.familyCommitteeMemberPermissionDispatchDesTextView = null;
  }
}
