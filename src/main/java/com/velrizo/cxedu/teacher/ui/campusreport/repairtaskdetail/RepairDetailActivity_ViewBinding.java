package com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the repair task detail's views and wires the call, chat, give-up and finish buttons to
 * onViewClicked; unbind clears them once, and a second call throws.
 */
public class RepairDetailActivity_ViewBinding implements Unbinder {
  private RepairDetailActivity target;

  private View reportDetailCallButtonView;

  private View reportDetailChatButtonView;

  private View repairDetailGiveUpButtonView;

  private View repairDetailFinishButtonView;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mReportTitleLayout = Utils.findRequiredViewAsType(source, R.id.campusReportTitleLayout, "field 'mReportTitleLayout'", CommonTitleEditView.class);
    target.mCampusReportPersonLayout = Utils.findRequiredViewAsType(source, R.id.campusReportPersonLayout, "field 'mCampusReportPersonLayout'", CommonTitleContentView.class);
    target.mCampusReportPhoneLayout = Utils.findRequiredViewAsType(source, R.id.campusReportPhoneLayout, "field 'mCampusReportPhoneLayout'", CommonTitleContentView.class);
    target.mCampusReportTypeLayout = Utils.findRequiredViewAsType(source, R.id.campusReportTypeLayout, "field 'mCampusReportTypeLayout'", CommonGroupItemLayout.class);
    target.mCampusReportPlaceLayout = Utils.findRequiredViewAsType(source, R.id.campusReportPlaceLayout, "field 'mCampusReportPlaceLayout'", CommonGroupItemLayout.class);
    target.mCampusReportTimeLayout = Utils.findRequiredViewAsType(source, R.id.campusReportTimeLayout, "field 'mCampusReportTimeLayout'", CommonGroupItemLayout.class);
    target.mCampusReportReasonEdit = Utils.findRequiredViewAsType(source, R.id.campusReportReasonEdit, "field 'mCampusReportReasonEdit'", EditText.class);
    target.mCampusReportAddDeleteRecycler = Utils.findRequiredViewAsType(source, R.id.campusReportAddDeleteRecycler, "field 'mCampusReportAddDeleteRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mReportDetailRepairPersonContainer = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairPersonContainer, "field 'mReportDetailRepairPersonContainer'", LinearLayout.class);
    target.mReportDetailRepairPerson = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairPerson, "field 'mReportDetailRepairPerson'", CommonTitleContentView.class);
    target.mReportDetailSendOrderTimeLayout = Utils.findRequiredViewAsType(source, R.id.reportDetailSendOrderTimeLayout, "field 'mReportDetailSendOrderTimeLayout'", CommonTitleContentView.class);
    target.mReportDetailReceiveRepairTimeLayout = Utils.findRequiredViewAsType(source, R.id.reportDetailRepairTimeLayout, "field 'mReportDetailReceiveRepairTimeLayout'", CommonTitleContentView.class);
    target.mDescribeEdit = Utils.findRequiredViewAsType(source, R.id.campusReportRepairDescribeEdit, "field 'mDescribeEdit'", EditText.class);
    target.mCampusReportRepairDescribeRecycler = Utils.findRequiredViewAsType(source, R.id.campusReportRepairDescribeRecycler, "field 'mCampusReportRepairDescribeRecycler'", MediaGridAddDeleteRecyclerView.class);
    target.mOperationContainer = Utils.findRequiredViewAsType(source, R.id.repairDetailOperationContainer, "field 'mOperationContainer'", LinearLayout.class);
    target.repairDetailRecycler = Utils.findRequiredViewAsType(source, R.id.repairDetailRecycler, "field 'repairDetailRecycler'", NestRecyclerView.class);
    target.mRepairDetailAddRecordLayout = Utils.findRequiredViewAsType(source, R.id.repairDetailAddRecordLayout, "field 'mRepairDetailAddRecordLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reportDetailCallButton, "field 'mCallButton' and method 'onViewClicked'");
    target.mCallButton = Utils.castView(view, R.id.reportDetailCallButton, "field 'mCallButton'", QMUIAlphaImageButton.class);
    reportDetailCallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.repairDetailFinishButton, "field 'repairDetailFinishButton' and method 'onViewClicked'");
    target.repairDetailFinishButton = Utils.castView(view, R.id.repairDetailFinishButton, "field 'repairDetailFinishButton'", QMUIAlphaButton.class);
    repairDetailFinishButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repairDetailGiveUpButton, "field 'repairDetailGiveUpButton' and method 'onViewClicked'");
    target.repairDetailGiveUpButton = Utils.castView(view, R.id.repairDetailGiveUpButton, "field 'repairDetailGiveUpButton'", QMUIAlphaButton.class);
    repairDetailGiveUpButtonView = view;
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
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageLoadingView = null;
    target.mTopBar = null;
    target.mReportTitleLayout = null;
    target.mCampusReportPersonLayout = null;
    target.mCampusReportPhoneLayout = null;
    target.mCampusReportTypeLayout = null;
    target.mCampusReportPlaceLayout = null;
    target.mCampusReportTimeLayout = null;
    target.mCampusReportReasonEdit = null;
    target.mCampusReportAddDeleteRecycler = null;
    target.mReportDetailRepairPersonContainer = null;
    target.mReportDetailRepairPerson = null;
    target.mReportDetailSendOrderTimeLayout = null;
    target.mReportDetailReceiveRepairTimeLayout = null;
    target.mDescribeEdit = null;
    target.mCampusReportRepairDescribeRecycler = null;
    target.mOperationContainer = null;
    target.repairDetailRecycler = null;
    target.mRepairDetailAddRecordLayout = null;
    target.mCallButton = null;
    target.mChatButton = null;
    target.repairDetailFinishButton = null;
    target.repairDetailGiveUpButton = null;

    reportDetailCallButtonView.setOnClickListener(null);
    reportDetailCallButtonView = null;
    reportDetailChatButtonView.setOnClickListener(null);
    reportDetailChatButtonView = null;
    repairDetailGiveUpButtonView.setOnClickListener(null);
    repairDetailGiveUpButtonView = null;
    repairDetailFinishButtonView.setOnClickListener(null);
    repairDetailFinishButtonView = null;
  }
}
