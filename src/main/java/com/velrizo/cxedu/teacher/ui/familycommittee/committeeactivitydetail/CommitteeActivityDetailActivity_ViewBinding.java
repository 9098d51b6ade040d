/*
 * Binds the detail screen's view fields and clears them again on unbind. Each field is bound by
 * looking up its resource id under a source view and casting the result to the field's type. The
 * one-argument constructor uses the window's decor view as the source, so the layout must already
 * be set when it runs. Every lookup is required: a missing id or a wrong type fails, with the
 * field name given in the message string. unbind may run once; a second call throws because the
 * target has already been cleared.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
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

public class CommitteeActivityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Setting it to null on unbind is the only record that
   * unbinding happened.
   */
  private CommitteeActivityDetailActivity target;

  @UiThread
  public CommitteeActivityDetailActivity_ViewBinding(CommitteeActivityDetailActivity target) {
    // The decor view is used as the source, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivityDetailActivity_ViewBinding(CommitteeActivityDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup passes the field name in its message, so a failure points at the binding that
    // broke.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailNameLayout, "field 'mNameLayout'", CommonTitleContentView.class);
    target.mPublisherLayout = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailPublisherLayout, "field 'mPublisherLayout'", CommonTitleContentView.class);
    target.mStartTimeLayout = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailStartTimeLayout, "field 'mStartTimeLayout'", CommonGroupItemLayout.class);
    target.mEndTimeLayout = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailEndTimeLayout, "field 'mEndTimeLayout'", CommonGroupItemLayout.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailDescribeTextView, "field 'mDescribeTextView'", TextView.class);
    target.mMediaRecycler = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailMediaRecycler, "field 'mMediaRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailRecycler, "field 'mRecycler'", NestRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.activityCommitteeDetailSignUpButton = Utils.findRequiredViewAsType(source, R.id.activityCommitteeDetailSignUpButton, "field 'activityCommitteeDetailSignUpButton'", QMUIAlphaButton.class);
    target.mPageLoadView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitteeActivityDetailActivity target = this.target;
    // Guards against a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the guard above trips on any repeat call.
    this.target = null;

    // Every bound field is set back to null, so the activity drops its view references.
    target.mTopBar = null;
    target.mNameLayout = null;
    target.mPublisherLayout = null;
    target.mStartTimeLayout = null;
    target.mEndTimeLayout = null;
    target.mDescribeTextView = null;
    target.mMediaRecycler = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.activityCommitteeDetailSignUpButton = null;
    target.mPageLoadView = null;
  }
}
