/*
 * Shows student leave requests as RecyclerView rows and passes taps back to a single item-click
 * listener. onCreateViewHolder inflates one row layout and ButterKnife fills the holder. bindData
 * then reads the StudentLeaveInfo at the position and sets the status badge, the title, the
 * reason, the start and end times, the publisher, which action areas are visible, a day header and
 * an unread marker. Read state is both checked and set through the IMManager singleton, using one
 * fixed message key plus the record id. Day headers group correctly only when items that share a
 * creation day sit next to each other in the list.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveInfo;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.timeline.TimeLineView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StudentLeaveAdapter extends BaseRecyclerViewAdapter<StudentLeaveInfo, StudentLeaveAdapter.ViewHolder> {

  public StudentLeaveAdapter(Context context, List<StudentLeaveInfo> dataList) {
    super(context, dataList);
  }


  /**
   * All view types share the same row layout.
   */
  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_student_leave;
  }

  @Override
  protected void bindData(final ViewHolder holder, final int position) {
    final StudentLeaveInfo info = mDataList.get(position);
    // Each known state sets the badge's text, background and text colour together. Agreed, left
    // and back all use the primary style. An unknown state leaves the badge untouched.
    switch (info.getState()) {
      case TypeUtil.StudentLeaveStatus.WATING_APPROVAL:
        holder.studentLeaveStatus.setText(R.string.student_leave_wait_audit);
        holder.studentLeaveStatus.setBackgroundResource(R.drawable.bg_status_color_yellow);
        holder.studentLeaveStatus.setTextColor(ResourceHelper.getColor(
            mContext, R.color.label_color_yellow));
        break;
      case TypeUtil.StudentLeaveStatus.ADOPT:
        holder.studentLeaveStatus.setText(R.string.student_leave_agreed);
        holder.studentLeaveStatus.setBackgroundResource(R.drawable.bg_status_color_primary);
        holder.studentLeaveStatus.setTextColor(ResourceHelper.getColor(
            mContext, R.color.label_color_primary));
        break;
      case TypeUtil.StudentLeaveStatus.NOT_ADOPT:
        holder.studentLeaveStatus.setText(R.string.student_leave_disagreed);
        holder.studentLeaveStatus.setBackgroundResource(R.drawable.bg_status_color_red);
        holder.studentLeaveStatus.setTextColor(ResourceHelper.getColor(
            mContext, R.color.label_color_red));
        break;
      case TypeUtil.StudentLeaveStatus.LEAVE_SCHOOL:
        holder.studentLeaveStatus.setText(R.string.student_leave_left);
        holder.studentLeaveStatus.setBackgroundResource(R.drawable.bg_status_color_primary);
        holder.studentLeaveStatus.setTextColor(ResourceHelper.getColor(
            mContext, R.color.label_color_primary));
        break;
      case TypeUtil.StudentLeaveStatus.BACK_SCHOOL:
        holder.studentLeaveStatus.setText(R.string.student_leave_back);
        holder.studentLeaveStatus.setBackgroundResource(R.drawable.bg_status_color_primary);
        holder.studentLeaveStatus.setTextColor(ResourceHelper.getColor(
            mContext, R.color.label_color_primary));
        break;
      default:
        break;
    }

    // The name is placed into a formatted string resource, so that resource decides where the name
    // appears in the title.
    holder.studentLeaveTitleTextView.setText(
        mContext.getResources().getString(R.string.student_leave_whos_leave, info.getName()));

    // The reason is wrapped in parentheses, so a reason text X shows as "(X)".
    holder.studentLeaveNumberTextView.setText(String.format("(%s)", info.getReasonTypeChs()));

    holder.studentLeaveStartTimeLayout.setContent(info.getBeginTime());

    holder.studentLeaveEndTimeLayout.setContent(info.getEndTime());

    // The publisher type picks both the label word and its colour. See getStartPersonText.
    holder.studentLeavePublisherLayout.setContent(getStartPersonText(info.getStartType()));

    // 需要审批按钮
    holder.studentLeaveApprovalLayout.setVisibility(info.getShowAuditBtn() == 1 ? View.VISIBLE : View.GONE);

    // 确认归来按钮
    holder.studentLeaveConfirmBackLayout.setVisibility(info.getShowComebackBtn() == 1 ? View.VISIBLE : View.GONE);

    // 设置标题时间
    holder.dynamicTimeTextView.setText(info.getChsWeekDay());
    // 设置时间是否显示
    holder.dynamicTimeTextView.setVisibility(
        isNeedHideTime(position, position - 1) ? View.GONE : View.VISIBLE);

    // item整体点击事件
    holder.itemView.setOnClickListener(v -> {
      // A row tap does nothing when no listener is set. With a listener, an unread item is first
      // marked read, and then the listener gets the row view and its position.
      if (mItemClickListener != null) {
        //更新状态
        if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
          // The marker's visibility stands in for unread state. It is set from IMManager further
          // down during the same bind, so only items shown as unread make the read call.
          IMManager.getInstance().doSingleReadCmdMessage("tch_mk0310",
              info.getId());
        }
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    // item图标处理
    if (IMManager.getInstance().getCmdMessageIsRead("tch_mk0310", info.getId())) {
      // INVISIBLE, unlike GONE, keeps the marker's space, so the row does not shift when an item
      // becomes read.
      holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
    } else {
      holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
    }

    // 审批同意按钮点击处理
    holder.studentLeaveAgreeButton.setOnClickListener(v -> {
      //更新状态
      if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
        // Unlike the row tap, each button marks the item read even when no listener is set. The
        // listener receives the tapped button as v rather than the row.
        IMManager.getInstance().doSingleReadCmdMessage("tch_mk0310",
            info.getId());
      }
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    // 审批不同意按钮点击处理
    holder.studentLeaveDisagreeButton.setOnClickListener(v -> {
      //更新状态
      if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
        // Same read-then-notify order as the agree button, with the disagree button passed as v.
        IMManager.getInstance().doSingleReadCmdMessage("tch_mk0310",
            info.getId());
      }
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });

    // 确认归来点击处理
    holder.studentLeaveConfirmBackButton.setOnClickListener(v -> {
      //更新状态
      if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
        // Same read-then-notify order again, with the confirm-back button passed as v.
        IMManager.getInstance().doSingleReadCmdMessage("tch_mk0310",
            info.getId());
      }
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });
  }

  @NonNull
  @Override
  public StudentLeaveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false for attachToRoot lets the RecyclerView attach the row while the parent's
    // layout params still apply.
    View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
    return new StudentLeaveAdapter.ViewHolder(view);
  }

  /**
   * Publisher 0 gives the teacher string in the primary colour. Any other value, such as 1 or -1,
   * gives the parents string in label yellow.
   */
  public SpannableString getStartPersonText(int publisher) {
    String personStr;
    personStr =
        publisher == 0 ? ResourceHelper.getString(mContext, R.string.teacher)
            : ResourceHelper.getString(mContext, R.string.parents);

    SpannableString str = new SpannableString(personStr);
    // The span covers the whole string. SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at
    // either edge does not take the colour.
    if (publisher == 0) {
      str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary))
          , 0, personStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      str.setSpan(
          new ForegroundColorSpan(mContext.getResources().getColor(R.color.label_color_yellow)), 0,
          personStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return str;
  }

  /**
   * Returns true when both items were created on the same calendar day, and the current row then
   * hides its header. Example: if items 4 and 5 both reduce to the same year-month-day string,
   * item 5 hides its header. Item 0 passes -1 and always shows its header. The header shows
   * getChsWeekDay, but the decision uses only getCreateTime.
   */
  private boolean isNeedHideTime(int currentPosition, int preposition) {
    //第一项始终显示时间
    if (preposition == -1) {
      return false;
    }
    StudentLeaveInfo currentData = mDataList.get(currentPosition);
    StudentLeaveInfo preData = mDataList.get(preposition);
    // A null previous entry counts as a different day, so the header shows.
    if (preData == null) {
      return false;
    }

    //如果相等不显示时间
    String currentDate =
        TimeUtils.string2string(currentData.getCreateTime(),
            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));

    // Both times are parsed with the full date-time pattern and rewritten as date only. This drops
    // hours, minutes and seconds, so two items on one day compare equal.
    String preDate =
        TimeUtils.string2string(preData.getCreateTime(),
            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
    // The two values are compared as plain strings, which works because both come from the same
    // date-only output pattern.
    return currentDate.equals(preDate);
  }

  /**
   * Holder for one leave row. ButterKnife fills all its view fields in the constructor, before
   * bindData or any click listener reads them.
   */
  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.dynamicTimeTextView)
    TextView dynamicTimeTextView;
    @BindView(R.id.studentLeaveTitleTextView)
    TextView studentLeaveTitleTextView;
    @BindView(R.id.studentLeaveNumberTextView)
    TextView studentLeaveNumberTextView;
    @BindView(R.id.studentLeaveStatus)
    TextView studentLeaveStatus;
    @BindView(R.id.studentLeavePublisherLayout)
    CommonTitleContentView studentLeavePublisherLayout;
    @BindView(R.id.studentLeavePointStart)
    TimeLineView studentLeavePointStart;
    @BindView(R.id.studentLeaveTimeLayout)
    LinearLayout studentLeaveTimeLayout;
    @BindView(R.id.studentLeavePointEnd)
    TimeLineView studentLeavePointEnd;
    @BindView(R.id.studentLeaveStartTimeLayout)
    CommonTitleContentView studentLeaveStartTimeLayout;
    @BindView(R.id.studentLeaveEndTimeLayout)
    CommonTitleContentView studentLeaveEndTimeLayout;
    @BindView(R.id.studentLeaveApprovalLayout)
    LinearLayout studentLeaveApprovalLayout;
    @BindView(R.id.studentLeaveConfirmBackLayout)
    RelativeLayout studentLeaveConfirmBackLayout;
    @BindView(R.id.studentLeaveNoNeedApprovalLayout)
    RelativeLayout studentLeaveNoNeedApprovalLayout;
    @BindView(R.id.studentLeaveAgreeButton)
    QMUIAlphaButton studentLeaveAgreeButton;
    @BindView(R.id.studentLeaveDisagreeButton)
    QMUIAlphaButton studentLeaveDisagreeButton;
    @BindView(R.id.studentLeaveConfirmBackButton)
    QMUIAlphaButton studentLeaveConfirmBackButton;
    @BindView(R.id.commonCmdNoticeStatusImageView)
    ImageView commonCmdNoticeStatusImageView;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
