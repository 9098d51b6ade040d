/*
 * Lists campus reports for dispatch management, one row per CampusReportAndTask with the reporter,
 * place, type, text, time, attachment count and a status area. bindData chooses the status area
 * from the item's status and from the fragment type set through setFragmentType. It then shows an
 * unread dot based on IMManager's command-message read state. Tapping the row or its button first
 * marks that item's command message read, then hands the tapped view and position to the base
 * adapter's click listener. The fragment type must be set before rows are bound, since only
 * bindData reads it.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class CampusSendOrderManageAdapter
    extends BaseRecyclerViewAdapter<CampusReportAndTask, CampusSendOrderManageAdapter.ViewHolder> {

  /**
   * Compared only with "processed"; null or any other value is treated as not processed in the
   * audit_dispatch case.
   */
  private String mFragmentType;

  public CampusSendOrderManageAdapter(Context context, List<CampusReportAndTask> dataList) {
    super(context, dataList);
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {

    holder.position = position;
    final CampusReportAndTask reportAndTask = mDataList.get(position);

    // The row and its button run the same steps, so the click listener can tell them apart only by
    // the view passed in. The read check uses the item's id under the same key string that the
    // unread dot uses below.
    holder.itemView.setOnClickListener(
        v -> {
          // Marks the message read only while it is still unread, so repeat taps make no further
          // call to doSingleReadCmdMessage.
          if (!IMManager.getInstance()
              .getCmdMessageIsRead(
                  "tch_mk0202", reportAndTask.getId())) {
            IMManager.getInstance()
                .doSingleReadCmdMessage(
                    "tch_mk0202",
                    reportAndTask.getId());
          }
          if (mItemClickListener != null) {
            mItemClickListener.onItemClickListener(v, position);
          }
        });

    holder.sendOrderManageButton.setOnClickListener(
        v -> {
          if (!IMManager.getInstance()
              .getCmdMessageIsRead(
                  "tch_mk0202", reportAndTask.getId())) {
            IMManager.getInstance()
                .doSingleReadCmdMessage(
                    "tch_mk0202",
                    reportAndTask.getId());
          }
          if (mItemClickListener != null) {
            mItemClickListener.onItemClickListener(v, position);
          }
        });

    // 报事信息
    holder.sendOrderManagePersonLayout.setContent(reportAndTask.getReportUserName());
    holder.sendOrderManagePhoneLayout.setContent(reportAndTask.getReportUserTel());
    holder.sendOrderManagePlaceLayout.setDetailText(reportAndTask.getAddress());
    holder.sendOrderManageTypeLayout.setDetailText(reportAndTask.getCategoryName());
    holder.sendOrderManageContent.setText(reportAndTask.getComment());
    holder.sendOrderManageTimeLayout.setDetailText(reportAndTask.getCreateTime());

    // 附件数量
    // 报事维修问题附件
    String fileIds = reportAndTask.getFileIds();
    // 标记维修附件
    String repairFileIds = reportAndTask.getRepairFileIds();
    // Counts the ids in both comma-separated lists: "a,b" and "c" give 3. Null or empty lists add
    // nothing, and because split drops trailing empty strings, "a,b," still counts 2.
    int enclosureCount = 0;
    if (!TextUtils.isEmpty(fileIds)) {
      enclosureCount += fileIds.split(",").length;
    }
    if (!TextUtils.isEmpty(repairFileIds)) {
      enclosureCount += repairFileIds.split(",").length;
    }
    // With no attachments the label is removed from the layout; otherwise the count fills the
    // enclosure_total_number format string.
    if (enclosureCount == 0) {
      holder.sendOrderManageEnclosureTextView.setVisibility(View.GONE);
    } else {
      holder.sendOrderManageEnclosureTextView.setVisibility(View.VISIBLE);
      holder.sendOrderManageEnclosureTextView.setText(
          mContext
              .getResources()
              .getString(R.string.enclosure_total_number, enclosureCount));
    }

    // Each branch sets the visibility of all six status views, because holders are reused and
    // would otherwise keep the previous row's state. getStatus must not return null here, since a
    // switch on a null String throws NullPointerException.
    switch (reportAndTask.getStatus()) {
        // 未接单需要显示派单按钮
      case "audit_dispatch":
        // Outside the processed fragment, an undispatched report shows only the dispatch button.
        // Inside it, the button is hidden and the status label is shown instead.
        if (!"processed".equals(mFragmentType)) {
          holder.sendOrderManageDividerLine.setVisibility(View.GONE);
          holder.sendOrderManageRepairPersonLayout.setVisibility(View.GONE);
          holder.sendOrderManageRepairTimeLayout.setVisibility(View.GONE);
          holder.sendOrderManageStatusImage.setVisibility(View.GONE);
          holder.sendOrderManageStatusTextView.setVisibility(View.GONE);
          holder.sendOrderManageButton.setVisibility(View.VISIBLE);
          holder.sendOrderManageButton.setText(R.string.campus_report_send_order_manage_to_send);
        } else {
          holder.sendOrderManageDividerLine.setVisibility(View.GONE);
          holder.sendOrderManageRepairPersonLayout.setVisibility(View.GONE);
          holder.sendOrderManageRepairTimeLayout.setVisibility(View.GONE);
          holder.sendOrderManageStatusImage.setVisibility(View.GONE);
          holder.sendOrderManageButton.setVisibility(View.GONE);
          holder.sendOrderManageStatusTextView.setVisibility(View.VISIBLE);
        }
        break;
        // 待接单显示等待接单图标
      case "order_not_taken":
        // Only the waiting icon is shown; the divider, repair person, time, button and label are
        // all hidden.
        holder.sendOrderManageDividerLine.setVisibility(View.GONE);
        holder.sendOrderManageRepairPersonLayout.setVisibility(View.GONE);
        holder.sendOrderManageRepairTimeLayout.setVisibility(View.GONE);
        holder.sendOrderManageButton.setVisibility(View.GONE);
        holder.sendOrderManageStatusTextView.setVisibility(View.GONE);
        holder.sendOrderManageStatusImage.setImageResource(R.drawable.icon_report_list_waiting_receive);
        holder.sendOrderManageStatusImage.setVisibility(View.VISIBLE);
        break;
        // 维修中 已完成 已无效 通用
      default:
        // Every other status shows the repair person. The inner switch picks the icon and time
        // title for "processed" and "repairing"; any other status hides the icon and time.
        holder.sendOrderManageDividerLine.setVisibility(View.VISIBLE);
        holder.sendOrderManageRepairPersonLayout.setVisibility(View.VISIBLE);
        holder.sendOrderManageRepairTimeLayout.setVisibility(View.VISIBLE);
        holder.sendOrderManageButton.setVisibility(View.GONE);
        holder.sendOrderManageStatusTextView.setVisibility(View.GONE);
        holder.sendOrderManageRepairPersonLayout.setContent(reportAndTask.getRepairUserName());
        holder.sendOrderManageStatusImage.setVisibility(View.VISIBLE);
        // 已完成设置完成时间
        switch (reportAndTask.getStatus()) {
            // 已处理
          case "processed":
            // For "processed" the time row is titled as the finish time and shows getRepairTime.
            // For "repairing" it is titled as the receive time and shows getClaimTaskTime.
            holder.sendOrderManageStatusImage.setImageResource(R.drawable.icon_report_list_finished);
            holder.sendOrderManageRepairTimeLayout.setTitle(R.string.campus_report_detail_finish_time_title);
            holder.sendOrderManageRepairTimeLayout.setContent(reportAndTask.getRepairTime());
            break;
            // 维修中
          case "repairing":
            holder.sendOrderManageRepairTimeLayout.setTitle(R.string.campus_report_detail_receive_time_title);
            holder.sendOrderManageStatusImage.setImageResource(R.drawable.icon_report_list_repairing);
            holder.sendOrderManageRepairTimeLayout.setContent(reportAndTask.getClaimTaskTime());
            break;
          default:
            // Hides what the outer default just made visible, leaving only the divider and the
            // repair person for any status other than processed and repairing.
            holder.sendOrderManageStatusImage.setVisibility(View.GONE);
            holder.sendOrderManageRepairTimeLayout.setVisibility(View.GONE);
            break;
        }
        break;
    }

    // Unread items show the dot. Read items use INVISIBLE rather than GONE, so the dot keeps its
    // space and the row layout does not shift.
    if (IMManager.getInstance()
        .getCmdMessageIsRead(
            "tch_mk0202",reportAndTask.getId())) {
      // 已读
      holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
    } else {
      // 未读
      holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
    }
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(this.mContext);
    View view = layoutInflater.inflate(generalLayoutId(viewType), parent, false);
    return new ViewHolder(view);
  }

  /**
   * Affects only rows bound afterwards; rows already bound keep their state until they are
   * rebound.
   */
  public void setFragmentType(String mFragmentType) {
    this.mFragmentType = mFragmentType;
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_campus_report_send_order_manage;
  }

  class ViewHolder extends BaseViewHolder {

    int position;

    @BindView(R.id.sendOrderManagePersonLayout)
    CommonTitleContentView sendOrderManagePersonLayout; // 报事人
    @BindView(R.id.sendOrderManagePhoneLayout)
    CommonTitleContentView sendOrderManagePhoneLayout; // 联系电话
    @BindView(R.id.sendOrderManageButton)
    QMUIButton sendOrderManageButton; // 按钮
    @BindView(R.id.sendOrderManagePlaceLayout)
    CommonGroupItemLayout sendOrderManagePlaceLayout; // 地点
    @BindView(R.id.sendOrderManageTypeLayout)
    CommonGroupItemLayout sendOrderManageTypeLayout; // 类型
    @BindView(R.id.sendOrderManageContent)
    TextView sendOrderManageContent; // 描述
    @BindView(R.id.sendOrderManageEnclosureTextView)
    TextView sendOrderManageEnclosureTextView; // 附件数量
    @BindView(R.id.sendOrderManageSeeDetailButton)
    QMUIAlphaTextView sendOrderManageSeeDetailButton; // 查看详情
    @BindView(R.id.sendOrderManageDividerLine)
    View sendOrderManageDividerLine; // 分割线
    @BindView(R.id.sendOrderManageRepairPersonLayout)
    CommonTitleContentView sendOrderManageRepairPersonLayout; // 维修人员
    @BindView(R.id.sendOrderManageRepairTimeLayout)
    CommonTitleContentView sendOrderManageRepairTimeLayout; // 维修时间
    @BindView(R.id.sendOrderManageStatusImage)
    ImageView sendOrderManageStatusImage; // 当前状态
    @BindView(R.id.sendOrderManageStatusTextView)
    TextView sendOrderManageStatusTextView; // 无效状态标签
    @BindView(R.id.sendOrderManageTimeLayout)
    CommonGroupItemLayout sendOrderManageTimeLayout; // 报事时间
    @BindView(R.id.commonCmdNoticeStatusImageView)
    View commonCmdNoticeStatusImageView; // 已读状态

    ViewHolder(View itemView) {
      super(itemView);
      // Fills every @BindView field from itemView; a missing id throws here, when the holder is
      // created.
      ButterKnife.bind(this, itemView);
    }
  }
}
