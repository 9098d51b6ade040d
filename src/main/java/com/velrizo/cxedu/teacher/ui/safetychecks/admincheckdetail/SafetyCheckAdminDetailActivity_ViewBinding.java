/*
 * Ties each field of SafetyCheckAdminDetailActivity to its view. The one-argument constructor
 * searches the window's decor view. The two-argument constructor looks up each id under the given
 * root and casts it to the field's type. unbind clears the back reference and every field, and may
 * run only once.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.admincheckdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Butter Knife binding that assigns the admin safety check detail screen's views; the screen has no bound clicks.
 */
public class SafetyCheckAdminDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private SafetyCheckAdminDetailActivity target;

  @UiThread
  public SafetyCheckAdminDetailActivity_ViewBinding(SafetyCheckAdminDetailActivity target) {
    // The decor view is the window's root, so every id in the activity's layout, the top bar
    // included, is found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckAdminDetailActivity_ViewBinding(SafetyCheckAdminDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // has another type. A layout change therefore surfaces here rather than as a null later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailDescribeTextView, "field 'mDescribeTextView'", TextView.class);
    target.mPublisherLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailPublisherLayout, "field 'mPublisherLayout'", CommonTitleContentView.class);
    target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailDateLayout, "field 'mDateLayout'", CommonTitleContentView.class);
    target.mFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailFrequencyLayout, "field 'mFrequencyLayout'", CommonTitleContentView.class);
    target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailTimeLayout, "field 'mTimeLayout'", CommonTitleContentView.class);
    target.mSiteLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailSiteLayout, "field 'mSiteLayout'", CommonTitleContentView.class);
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailItemLayout, "field 'mItemLayout'", CommonTitleContentView.class);
    target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailUserLayout, "field 'mUserLayout'", CommonTitleContentView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.safetyCheckAdminDetailRecycler, "field 'mRecycler'", RecyclerView.class);
    // All twelve fields are required; none is optional.
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyCheckAdminDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    // Nulling each field lets the views be released with the window. The activity must not touch
    // them after this.
    target.mTopBar = null;
    target.mTitleTextView = null;
    target.mDescribeTextView = null;
    target.mPublisherLayout = null;
    target.mDateLayout = null;
    target.mFrequencyLayout = null;
    target.mTimeLayout = null;
    target.mSiteLayout = null;
    target.mItemLayout = null;
    target.mUserLayout = null;
    target.mRecycler = null;
    target.mPageLoadingView = null;
  }
}
