/*
 * Shows task calendar days as cells with month-and-day text. Each cell's text color and background
 * depend on the entry's status and on how its date compares with the present. Dates arrive as
 * strings in the TimeUtils.YEAR_MONTH_DAY pattern, and that pattern is used to parse them both for
 * display and for the comparisons. Taps go to the base class item listener, except on future days,
 * where a toast replaces it.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velrizo.cxedu.teacher.util.Toaster;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PatrolManageTaskDetailCalendarAdapter extends
    BaseRecyclerViewAdapter<PatrolCalendar, PatrolManageTaskDetailCalendarAdapter.ViewHolder> {

  public PatrolManageTaskDetailCalendarAdapter(Context context) {
    super(context);
  }

  @Override
  protected void bindData(ViewHolder holder, int position) {
    PatrolCalendar patrolCalendar = mDataList.get(position);
    final String itemDate = patrolCalendar.getCheckDate();
    holder.patrolManageTaskDetailCalendarTextView.setText(getFormatDate(itemDate));

    SimpleDateFormat serverSdf = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault());

    // This is set before the status branch so the future-day branch can replace it. It is also set
    // on every bind, so a recycled cell that once showed a future day gets normal clicks back.
    holder.itemView.setOnClickListener(view -> {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClickListener(view, position);
      }
    });

    // Every branch sets both the text color and the background, because a recycled cell would
    // otherwise keep the previous day's look.
    if (patrolCalendar.getStatus() == 0) {
      // Today is tested first. The remaining status-0 days are split by comparing the parsed
      // date's millis with the current time: a later date counts as future, and anything else as
      // past.
      if (TimeUtils.isToday(itemDate, serverSdf)) {
        holder.patrolManageTaskDetailCalendarTextView.setTextColor(
            ResourceHelper.getColor(mContext, R.color.colorPrimary));
        holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_today);
      } else if (TimeUtils.string2Millis(itemDate, serverSdf) > TimeUtils.getNowMills()) {
        holder.patrolManageTaskDetailCalendarTextView.setTextColor(
            ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        holder.itemView.setOnClickListener(view -> Toaster
            .showShort(mContext, R.string.patrol_task_record_is_in_future));
        holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_future);
      } else {
        holder.patrolManageTaskDetailCalendarTextView.setTextColor(
            ResourceHelper.getColor(mContext, R.color.colorWhite));
        holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punch_not);
      }
    } else {
      holder.patrolManageTaskDetailCalendarTextView.setTextColor(
          ResourceHelper.getColor(mContext, R.color.colorWhite));
      holder.itemView.setBackgroundResource(R.drawable.bg_shape_rectangle_punched);
    }
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    return new ViewHolder(
        LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
  }

  /**
   * Parses the date with the same pattern and writes the month and day with Chinese suffixes.
   * Calendar months start at zero, so a MONTH value of 2 becomes 3 and the result reads 3月, then
   * the day and 日. Calendar.getInstance uses the device's default time zone.
   */
  public String getFormatDate(String serverDate) {
    Calendar mCalendar = Calendar.getInstance();
    SimpleDateFormat serverSdf = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault());
    long startTime = TimeUtils.string2Millis(serverDate, serverSdf);
    mCalendar.setTimeInMillis(startTime);
    StringBuilder builder = new StringBuilder();
    int month = mCalendar.get(Calendar.MONTH) + 1;
    builder.append(month).append("月").append(mCalendar.get(Calendar.DAY_OF_MONTH)).append("日");
    return builder.toString();
  }

  @Override
  protected int generalLayoutId(int viewType) {
    return R.layout.item_partrol_manage_task_detail_calendar;
  }

  class ViewHolder extends BaseViewHolder {

    @BindView(R.id.patrolManageTaskDetailCalendarTextView)
    TextView patrolManageTaskDetailCalendarTextView;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
