/*
 * Wires MemberSettingActivity's annotated fields to views found by id in a source view, the
 * window's decor view by default, and routes taps on the add button to onViewClicked through a
 * debouncing listener. unbind reverses this by nulling each field and detaching the listener, and
 * a second call throws IllegalStateException because the target is gone.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.membersetting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MemberSettingActivity_ViewBinding implements Unbinder {
  private MemberSettingActivity target;

  private View mButtonView;

  @UiThread
  public MemberSettingActivity_ViewBinding(MemberSettingActivity target) {
    // Uses the activity's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberSettingActivity_ViewBinding(final MemberSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberSettingRecycler, "field 'mRecycler'", RecyclerView.class);
    // The button view is kept so unbind can remove its click listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberSettingButton, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.familyCommitteeMemberSettingButton, "field 'mButton'", QMUIAlphaImageButton.class);
    mButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast rather than touch stale views.
    this.target = null;

    target.mTopBar = null;
    target.mRecycler = null;
    target.mButton = null;
    target.mPageLoadView = null;

    mButtonView.setOnClickListener(null);
    mButtonView = null;
  }
}
