/*
 * Shows patrol check dates as calendar cells in a list, styling each cell by whether its date is
 * today, in the future or past, and for past dates by whether it was punched. The base adapter
 * supplies mDataList, mContext and mItemClickListener. onCreateViewHolder inflates the layout
 * named by generalLayoutId, and bindData fills each recycled holder.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;

public class PatrolTaskTimeAdapter extends BaseRecyclerViewAdapter<PatrolCalendar, PatrolTaskTimeAdapter.ViewHolder> {

  public PatrolTaskTimeAdapter(Context context) {
    super(context);
  }

  @Override
  protected void bindData(ViewHolder holder, final int position) {

    PatrolCalendar patrolCalendar = mDataList.get(position);

    // Every branch below sets text color, background and icon visibility, so a recycled holder
    // never keeps the look of the date it showed before.
    holder.patrolTaskDetailPunchTextView.setText(TimeUtils.getFormatDate(patrolCalendar.getCheckDate()));
    // Today is tested before future, so today's date takes the highlighted style; each test builds
    // its own year-month-day format.
    if (TimeUtils.isToday(patrolCalendar.getCheckDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY))) {
      holder.patrolTaskDetailPunchTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorPrimary));
      holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_today);
      holder.patrolTaskDetailPunchImageView.setVisibility(View.GONE);
    } else if (TimeUtils.isFuture(patrolCalendar.getCheckDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY))) {
      holder.patrolTaskDetailPunchTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
      holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_future);
      holder.patrolTaskDetailPunchImageView.setVisibility(View.GONE);
    } else {
      // Status 0 marks a missed check; any other value, not only 1, gets the punched style.
      if (patrolCalendar.getStatus() == 0) {// 未打卡
        holder.patrolTaskDetailPunchTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorWhite));
        holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_not);
        holder.patrolTaskDetailPunchImageView.setImageResource(R.drawable.icon_class_detail_punched_not);
        holder.patrolTaskDetailPunchImageView.setVisibility(View.VISIBLE);
      } else {
        holder.patrolTaskDetailPunchTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorWhite));
        holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punched);
        holder.patrolTaskDetailPunchImageView.setImageResource(R.drawable.icon_class_task_detail_punched);
        holder.patrolTaskDetailPunchImageView.setVisibility(View.VISIBLE);
      }
    }

    // The listener reports the position captured at bind time; with no listener set, a tap does
    // nothing.
    holder.itemView.setOnClickListener(v -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(v, position);
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_patrol_task_time;
  }


  /**
   * Holds the date label and punch icon; ButterKnife fills them from the row view in the
   * constructor.
   */
  class ViewHolder extends BaseViewHolder {
    @BindView(R.id.patrolTaskDetailPunchTextView)
    TextView patrolTaskDetailPunchTextView;
    @BindView(R.id.patrolTaskDetailPunchImageView)
    ImageView patrolTaskDetailPunchImageView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
