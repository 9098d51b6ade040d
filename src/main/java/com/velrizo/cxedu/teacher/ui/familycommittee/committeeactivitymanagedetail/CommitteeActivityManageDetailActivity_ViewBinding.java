/*
 * Binds the activity's annotated fields to views found by id under a source view, and sends clicks
 * on the sign-up and record buttons to onViewClicked. The one-argument constructor uses the
 * window's decor view as that source, so the ids are looked up in the whole window. Each lookup
 * fails at once if the view is missing or has the wrong type, and the description string names the
 * field or method in the error. unbind clears every field and detaches both click listeners, and a
 * second unbind throws.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivityManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound, and unbind uses null to detect that bindings were already cleared.
   */
  private CommitteeActivityManageDetailActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners. The record button has no field
   * on the activity, so this is its only reference.
   */
  private View view7f0902de;

  private View view7f0902e1;

  @UiThread
  public CommitteeActivityManageDetailActivity_ViewBinding(
      CommitteeActivityManageDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the root for every id
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivityManageDetailActivity_ViewBinding(
      final CommitteeActivityManageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailNameLayout, "field 'mNameLayout'", CommonTitleContentView.class);
    target.mPublisherLayout = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailPublisherLayout, "field 'mPublisherLayout'", CommonTitleContentView.class);
    target.mStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
    target.mEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailDescribeTextView, "field 'mDescribeTextView'", TextView.class);
    target.mMediaRecycler = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailMediaRecycler, "field 'mMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailRecycler, "field 'mRecycler'", NestRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.committeeManageDetailRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadView'", PageLoadView.class);
    // One lookup serves both as the field value and as the click source, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.committeeManageDetailSignUpSituationButton, "field 'mSignUpSituationButton' and method 'onViewClicked'");
    target.mSignUpSituationButton = Utils.castView(view, R.id.committeeManageDetailSignUpSituationButton, "field 'mSignUpSituationButton'", QMUIAlphaButton.class);
    view7f0902e1 = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so one tap opens the next
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The record button is bound only for clicks and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.committeeManageDetailRecordButton, "method 'onViewClicked'");
    view7f0902de = view;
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
    CommitteeActivityManageDetailActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mNameLayout = null;
    target.mPublisherLayout = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;
    target.mDescribeTextView = null;
    target.mMediaRecycler = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadView = null;
    target.mSignUpSituationButton = null;

    // Removing the listeners drops the anonymous classes that hold the activity, after which the
    // views no longer reach it.
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
  }
}
