/*
 * Connects a GroupMemberOperationDialog to its layout. The three action text views are stored in
 * the dialog's fields and also get click listeners, the two separator lines are stored as plain
 * views, and the cancel button gets only a listener. All four listeners call the dialog's one
 * onViewClicked, which branches on the view id. unbind clears the five fields and the four
 * listeners, and throws if it is called twice.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class GroupMemberOperationDialog_ViewBinding implements Unbinder {
  private GroupMemberOperationDialog target;

  private View view7f0a00a9;

  private View view7f0a00a8;

  private View view7f0a00aa;

  private View view7f0a00a7;

  @UiThread
  public GroupMemberOperationDialog_ViewBinding(final GroupMemberOperationDialog target,
      View source) {
    this.target = target;

    View view;
    // Each action row is looked up once and then cast, because the same view fills the field and
    // carries the listener.
    view = Utils.findRequiredView(source, R.id.groupMemberOperationForbidden, "field 'mGroupMemberOperationForbidden' and method 'onViewClicked'");
    target.mGroupMemberOperationForbidden = Utils.castView(view, R.id.groupMemberOperationForbidden, "field 'mGroupMemberOperationForbidden'", TextView.class);
    view7f0a00a9 = view;
    // Debouncing suppresses rapid repeated taps on a row, so a double tap triggers the action
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMemberOperationChat, "field 'mGroupMemberOperationChat' and method 'onViewClicked'");
    target.mGroupMemberOperationChat = Utils.castView(view, R.id.groupMemberOperationChat, "field 'mGroupMemberOperationChat'", TextView.class);
    view7f0a00a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupMemberOperationRemove, "field 'mGroupMemberOperationRemove' and method 'onViewClicked'");
    target.mGroupMemberOperationRemove = Utils.castView(view, R.id.groupMemberOperationRemove, "field 'mGroupMemberOperationRemove'", TextView.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The separators keep the plain View type, so they need no cast.
    target.mGroupMemberSpaceLine1 = Utils.findRequiredView(source, R.id.groupMemberSpaceLine1, "field 'mGroupMemberSpaceLine1'");
    target.mGroupMemberSpaceLine2 = Utils.findRequiredView(source, R.id.groupMemberSpaceLine2, "field 'mGroupMemberSpaceLine2'");
    // Cancel has no field in the dialog, so view7f0a00a7 is its only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.groupMemberOperationCancel, "method 'onViewClicked'");
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so its fields can still be
    // cleared below.
    GroupMemberOperationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupMemberOperationForbidden = null;
    target.mGroupMemberOperationChat = null;
    target.mGroupMemberOperationRemove = null;
    target.mGroupMemberSpaceLine1 = null;
    target.mGroupMemberSpaceLine2 = null;

    // Removing the listeners drops the views' references to listeners that point back at the
    // dialog.
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a00a8.setOnClickListener(null);
    view7f0a00a8 = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
  }
}
