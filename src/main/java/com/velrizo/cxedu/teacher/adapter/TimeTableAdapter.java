/*
 * Shows timetable entries as rows with a course name, a text formatted from the grade class name,
 * a begin-end time range and a status marker. bindData picks the name colour, status label and
 * notice drawable from the course state code, fills the remaining text and forwards row taps to
 * the inherited listener. Rows are inflated with the inherited inflater. This adapter is built
 * with only a context, so its data list comes through the base class. getTimeStamp joins a date
 * string and a time string and parses them into milliseconds through TimeUtils.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;

public class TimeTableAdapter extends BaseRecyclerViewAdapter<TimeTable, TimeTableAdapter.ViewHolder> {


    public TimeTableAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(ViewHolder holder, int position) {
        TimeTable timeTable = mDataList.get(position);
        int courseState = timeTable.getCourseState();
        // The course state code selects one of three cases. State 0 greys the name and hides the
        // status label. State 1 shows the label from getCourseStateChs and uses the primary
        // colour. Any other value, negatives included, uses the middle black colour and hides the
        // label. Each branch sets the image, the colour and the label visibility, so a reused row
        // keeps nothing from its last entry.
        if (courseState == 0) {
            holder.timeTableStatusTextView.setVisibility(View.GONE);
            holder.timeTableStatusTextView.setText("");
            holder.timeTableClassNameTextView.setTextColor(mContext.getResources().getColor(R.color.colorDeepGray));
            holder.timeTableNoticeImage.setImageResource(R.drawable.shape_oval_time_table_notice_out_time);
        } else if (courseState == 1) {
            holder.timeTableStatusTextView.setText(timeTable.getCourseStateChs());
            holder.timeTableClassNameTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.timeTableStatusTextView.setVisibility(View.VISIBLE);
            holder.timeTableNoticeImage.setImageResource(R.drawable.shape_oval_time_table_notice_in_time);
        } else {
            holder.timeTableClassNameTextView.setTextColor(mContext.getResources().getColor(R.color.colorMiddleBlack));
            holder.timeTableStatusTextView.setVisibility(View.GONE);
            holder.timeTableStatusTextView.setText("");
            holder.timeTableNoticeImage.setImageResource(R.drawable.shape_oval_time_table_notice_future_time);
        }

        holder.timeTableClassNameTextView.setText(timeTable.getCourseName());
        holder.timeTableClassTeacherTextView.setText(mContext.getResources().getString(R.string.time_table_class_teacher, timeTable.getGradeClassName()));
        // Begin and end are joined with a hyphen, so 08:00 and 08:45 give 08:00-08:45.
        holder.timeTableClassTimeTextView.setText(timeTable.getBeginTime() + "-" + timeTable.getEndTime());

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null)
                mItemClickListener.onItemClickListener(holder.itemView, position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    public long getTimeStamp(String dateTime, String time) {
        // The two strings are joined with one space, so the combined text must match the TimeUtils
        // pattern held by the SimpleDateFormat created on each call.
        return TimeUtils.string2Millis(dateTime + " " + time, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_time_table;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.timeTableStatusTextView)
        TextView timeTableStatusTextView;
        @BindView(R.id.timeTableNoticeImage)
        ImageView timeTableNoticeImage;
        @BindView(R.id.timeTableClassNameTextView)
        TextView timeTableClassNameTextView;
        @BindView(R.id.timeTableClassTimeTextView)
        TextView timeTableClassTimeTextView;
        @BindView(R.id.timeTableClassTeacherTextView)
        TextView timeTableClassTeacherTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
