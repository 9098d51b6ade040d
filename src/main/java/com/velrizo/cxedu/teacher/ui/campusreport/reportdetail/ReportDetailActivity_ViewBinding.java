/*
 * Looks up the report detail screen's views under one root, stores them in the activity's fields
 * and sends clicks on eight buttons to the activity's single onViewClicked(View). Every lookup is
 * required, so a missing id or a view of the wrong type stops binding with an exception. The
 * binding keeps its own references to the clickable views, because unbind empties the activity's
 * fields first and still has to detach their listeners afterwards. After unbind has run, target is
 * null and any further unbind call throws.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportdetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the order detail's views and wires the call and chat buttons and the six operation buttons to onViewClicked; unbind clears them once, and a second call throws.
 */
public class ReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null here is the only sign that the bindings were
   * already cleared.
   */
  private ReportDetailActivity target;

  /**
   * The raw button views are kept apart from the activity's typed fields because unbind nulls
   * those fields before it removes the listeners; each of the following View fields follows the
   * same pattern.
   */
  private View reportDetailCallButtonView;

  private View reportDetailChatButtonView;

  private View reportDetailSendButtonView;

  private View reportDetailTransferButtonView;

  private View reportDetailReassignButtonView;

  private View reportDetailReceiveButtonView;

  private View reportDetailRefuseButtonView;

  private View reportDetailRevokeButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  @UiThread
  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding from an explicit source root lets a caller search some view other than the decor view;
   * each lookup throws rather than returning null when an id is absent or has another type.
   */
  @UiThread
  public ReportDetailActivity_ViewBinding(final ReportDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is first fetched untyped so the same instance can be cast
    // into the activity field and also kept for listener removal.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.reportDetailTitleView, "field 'mTitleView'", CommonTitleContentView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.reportDetailStatusView, "field 'mStatusView'", CommonTitleContentView.class);
    target.mReportPersonView = Utils.findRequiredViewAsType(source, R.id.reportDetailReportPersonView, "field 'mReportPersonView'", CommonTitleContentView.class);
    target.mReportPhoneView = Utils.findRequiredViewAsType(source, R.id.reportDetailReportPhoneView, "field 'mReportPhoneView'", CommonTitleContentView.class);
    target.mTypeView = Utils.findRequiredViewAsType(source, R.id.reportDetailTypeView, "field 'mTypeView'", CommonTitleContentView.class);
    target.mPlaceView = Utils.findRequiredViewAsType(source, R.id.reportDetailPlaceView, "field 'mPlaceView'", CommonTitleContentView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.reportDetailTimeView, "field 'mTimeView'", CommonTitleContentView.class);
    target.mReasonView = Utils.findRequiredViewAsType(source, R.id.reportDetailReasonView, "field 'mReasonView'", CommonTitleContentView.class);
    target.mPictureRecycler = Utils.findRequiredViewAsType(source, R.id.reportDetailPictureRecycler, "field 'mPictureRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mRepairPersonContainer = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairPersonContainer, "field 'mRepairPersonContainer'", LinearLayout.class);
    target.mRepairPersonView = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairPerson, "field 'mRepairPersonView'", CommonTitleContentView.class);
    target.mSendOrderTimeView = Utils.findRequiredViewAsType(source, R.id.reportDetailSendOrderTimeLayout, "field 'mSendOrderTimeView'", CommonTitleContentView.class);
    target.mReceiveTimeView = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairTimeLayout, "field 'mReceiveTimeView'", CommonTitleContentView.class);
    view = Utils.findRequiredView(source, R.id.reportDetailCallButton, "field 'mCallButton' and method 'onViewClicked'");
    target.mCallButton = Utils.castView(view, R.id.reportDetailCallButton, "field 'mCallButton'", QMUIAlphaImageButton.class);
    reportDetailCallButtonView = view;
    // Butterknife's debouncing listener ignores a click that arrives before the main thread has
    // handled the re-enable it posts after the previous click, and that gate is shared across
    // these listeners, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button passes the clicked view to the same handler, so the activity has to tell
        // the eight buttons apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailChatButton, "field 'mChatButton' and method 'onViewClicked'");
    target.mChatButton = Utils.castView(view, R.id.reportDetailChatButton, "field 'mChatButton'", QMUIAlphaImageButton.class);
    reportDetailChatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operation container is bound as a plain field with no click listener.
    target.mOperationContainer = Utils.findRequiredViewAsType(source, R.id.reportDetailOperationContainer, "field 'mOperationContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reportDetailSendButton, "field 'mSendButton' and method 'onViewClicked'");
    target.mSendButton = Utils.castView(view, R.id.reportDetailSendButton, "field 'mSendButton'", QMUIAlphaButton.class);
    reportDetailSendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailTransferButton, "field 'mTransferButton' and method 'onViewClicked'");
    target.mTransferButton = Utils.castView(view, R.id.reportDetailTransferButton, "field 'mTransferButton'", QMUIAlphaButton.class);
    reportDetailTransferButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailReassignButton, "field 'mReassignButton' and method 'onViewClicked'");
    target.mReassignButton = Utils.castView(view, R.id.reportDetailReassignButton, "field 'mReassignButton'", QMUIAlphaButton.class);
    reportDetailReassignButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailReceiveButton, "field 'mReceiveButton' and method 'onViewClicked'");
    target.mReceiveButton = Utils.castView(view, R.id.reportDetailReceiveButton, "field 'mReceiveButton'", QMUIAlphaButton.class);
    reportDetailReceiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailRefuseButton, "field 'mRefuseButton' and method 'onViewClicked'");
    target.mRefuseButton = Utils.castView(view, R.id.reportDetailRefuseButton, "field 'mRefuseButton'", QMUIAlphaButton.class);
    reportDetailRefuseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportDetailRevokeButton, "field 'mRevokeButton' and method 'onViewClicked'");
    target.mRevokeButton = Utils.castView(view, R.id.reportDetailRevokeButton, "field 'mRevokeButton'", QMUIAlphaButton.class);
    reportDetailRevokeButtonView = view;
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
    // Copying target to a local and then clearing the field makes a second call see null and
    // throw, while this call keeps the activity for the assignments below.
    ReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; activity code that
    // reads these fields after unbind gets null.
    target.mTopBar = null;
    target.mPageLoadingView = null;
    target.mTitleView = null;
    target.mStatusView = null;
    target.mReportPersonView = null;
    target.mReportPhoneView = null;
    target.mTypeView = null;
    target.mPlaceView = null;
    target.mTimeView = null;
    target.mReasonView = null;
    target.mPictureRecycler = null;
    target.mRepairPersonContainer = null;
    target.mRepairPersonView = null;
    target.mSendOrderTimeView = null;
    target.mReceiveTimeView = null;
    target.mCallButton = null;
    target.mChatButton = null;
    target.mOperationContainer = null;
    target.mSendButton = null;
    target.mTransferButton = null;
    target.mReassignButton = null;
    target.mReceiveButton = null;
    target.mRefuseButton = null;
    target.mRevokeButton = null;

    // Listeners are removed through the saved views because the activity's button fields are
    // already null here; each listener captured the activity, so leaving one attached would keep
    // the activity reachable from its view.
    reportDetailCallButtonView.setOnClickListener(null);
    reportDetailCallButtonView = null;
    reportDetailChatButtonView.setOnClickListener(null);
    reportDetailChatButtonView = null;
    reportDetailSendButtonView.setOnClickListener(null);
    reportDetailSendButtonView = null;
    reportDetailTransferButtonView.setOnClickListener(null);
    reportDetailTransferButtonView = null;
    reportDetailReassignButtonView.setOnClickListener(null);
    reportDetailReassignButtonView = null;
    reportDetailReceiveButtonView.setOnClickListener(null);
    reportDetailReceiveButtonView = null;
    reportDetailRefuseButtonView.setOnClickListener(null);
    reportDetailRefuseButtonView = null;
    reportDetailRevokeButtonView.setOnClickListener(null);
    reportDetailRevokeButtonView = null;
  }
}
