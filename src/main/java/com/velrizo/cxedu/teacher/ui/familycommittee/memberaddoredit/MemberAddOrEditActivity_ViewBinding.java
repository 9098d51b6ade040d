/*
 * Connects MemberAddOrEditActivity's fields to views found under a root view and routes four
 * clickable views to its onViewClicked. The member and permission containers and the remove and
 * submit buttons are each stored both in the activity's typed field and in a plain View field
 * here, the latter used by unbind to remove the click listeners. unbind then nulls every field it
 * set on the activity and its own view fields, and may be called only once.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MemberAddOrEditActivity_ViewBinding implements Unbinder {
  private MemberAddOrEditActivity target;

  private View view2131297317;

  private View view2131297320;

  private View view2131297315;

  private View view2131297319;

  @UiThread
  public MemberAddOrEditActivity_ViewBinding(MemberAddOrEditActivity target) {
    // The decor view of the activity's window is the lookup root, so the layout must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberAddOrEditActivity_ViewBinding(final MemberAddOrEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class throws at bind time, with
    // the quoted field or method named in the error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mMemberTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberAddOrEditMemberTextView, "field 'mMemberTextView'", TextView.class);
    target.nMemberArrowImageView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberAddOrEditMemberArrowImage, "field 'nMemberArrowImageView'", ImageView.class);
    // A view that is both a field and a click target is found once, cast to the field's class, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberAddOrEditMemberContainer, "field 'mMemberContainer' and method 'onViewClicked'");
    target.mMemberContainer = Utils.castView(view, R.id.familyCommitteeMemberAddOrEditMemberContainer, "field 'mMemberContainer'", LinearLayout.class);
    view2131297317 = view;
    // The debounced listener ignores clicks that come too soon after one already handled, so one
    // tap submits or removes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPermissionTextView = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberAddOrEditPermissionTextView, "field 'mPermissionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberAddOrEditPermissionContainer, "field 'mPermissionContainer' and method 'onViewClicked'");
    target.mPermissionContainer = Utils.castView(view, R.id.familyCommitteeMemberAddOrEditPermissionContainer, "field 'mPermissionContainer'", LinearLayout.class);
    view2131297320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberAddOrEditRemoveButton, "field 'mRemoveButton' and method 'onViewClicked'");
    target.mRemoveButton = Utils.castView(view, R.id.familyCommitteeMemberAddOrEditRemoveButton, "field 'mRemoveButton'", QMUIAlphaButton.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberAddOrEditSubmitButton, "field 'mSubmitButton' and method 'onViewClicked'");
    target.mSubmitButton = Utils.castView(view, R.id.familyCommitteeMemberAddOrEditSubmitButton, "field 'mSubmitButton'", QMUIAlphaButton.class);
    view2131297319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers are only stored; no listener is attached, so unbind just nulls them.
    target.reportDetailReceiveRefuseContainer = Utils.findRequiredViewAsType(source, R.id.reportDetailReceiveRefuseContainer, "field 'reportDetailReceiveRefuseContainer'", LinearLayout.class);
    target.reportDetailBottomContainer = Utils.findRequiredViewAsType(source, R.id.reportDetailBottomContainer, "field 'reportDetailBottomContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAddOrEditActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields keeps it from holding on to views after unbinding.
    target.mTopBar = null;
    target.mMemberTextView = null;
    target.nMemberArrowImageView = null;
    target.mMemberContainer = null;
    target.mPermissionTextView = null;
    target.mPermissionContainer = null;
    target.mRemoveButton = null;
    target.mSubmitButton = null;
    target.reportDetailReceiveRefuseContainer = null;
    target.reportDetailBottomContainer = null;

    // Listeners are removed from the stored views so those views no longer hold the activity
    // through the anonymous listener classes.
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297319.setOnClickListener(null);
    view2131297319 = null;
  }
}
