/*
 * Wires MemberWithNormalActivity's eight annotated fields to views found by id in a source view,
 * the window's decor view by default, and routes taps on the confirm button to onViewClicked
 * through a debouncing listener. Each lookup is required, so a layout missing any id makes
 * construction fail instead of leaving a null field. unbind nulls each field and detaches the
 * click listener, and a second call throws IllegalStateException because the target is already
 * cleared.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MemberWithNormalActivity_ViewBinding implements Unbinder {
  private MemberWithNormalActivity target;

  private View mConfirmButtonView;

  @UiThread
  public MemberWithNormalActivity_ViewBinding(MemberWithNormalActivity target) {
    // Binds against the decor view, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberWithNormalActivity_ViewBinding(final MemberWithNormalActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'mSearchEditText'", EditText.class);
    target.mSearchEditContainer = Utils.findRequiredViewAsType(source, R.id.searchEditContainer, "field 'mSearchEditContainer'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberWithNormalRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mCountLayout = Utils.findRequiredViewAsType(source, R.id.familyCommitteeMemberWithNormalCountLayout, "field 'mCountLayout'", CommonTitleContentView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.memberWithNormalBottomContainer, "field 'mBottomContainer'", LinearLayout.class);
    // The confirm button is found once as a plain View so it can both fill the field through a
    // checked cast and carry the click listener.
    view = Utils.findRequiredView(source, R.id.familyCommitteeMemberWithNormalConfirmButton, "field 'mConfirmButton' and method 'onViewClicked'");
    target.mConfirmButton = Utils.castView(view, R.id.familyCommitteeMemberWithNormalConfirmButton, "field 'mConfirmButton'", QMUIAlphaButton.class);
    // Kept for unbind, which must remove the listener after the field itself is nulled.
    mConfirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWithNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into the exception above instead of a second
    // cleanup.
    this.target = null;

    target.mTopBar = null;
    target.mSearchEditText = null;
    target.mSearchEditContainer = null;
    target.mRecycler = null;
    target.mCountLayout = null;
    target.mPageLoadingView = null;
    target.mBottomContainer = null;
    target.mConfirmButton = null;

    mConfirmButtonView.setOnClickListener(null);
    mConfirmButtonView = null;
  }
}
