/*
 * Lists timetable entries, one row per TimeTable, showing its section number, time span, course
 * name and teacher name. The list given to the constructor goes to BaseRecyclerViewAdapter, and
 * bindData reads each row from mDataList by position.
 */
package com.velrizo.cxedu.teacher.adapter.live;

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
import com.velrizo.cxedu.teacher.enity.TimeTable;

import java.util.List;
import java.util.Locale;

public class CourseAdapter extends BaseRecyclerViewAdapter<TimeTable, CourseAdapter.ViewHolder> {
    public CourseAdapter(Context context, List<TimeTable> liveCourseList) {
        super(context, liveCourseList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // There is no null check, so every position must hold a TimeTable.
        TimeTable timeTable = mDataList.get(position);
        // The section is zero-padded to at least two digits, so 3 becomes "03" and 12 stays "12".
        holder.liveCourseIndexTextView.setText(
                String.format(Locale.getDefault(), "%02d", timeTable.getSection()));
        // Begin and end times are joined by a hyphen, so "08:00" and "08:45" give "08:00-08:45".
        holder.liveCourseTimeTextView.setText(
                String.format(
                        Locale.getDefault(),
                        "%s-%s",
                        timeTable.getBeginTime(),
                        timeTable.getEndTime()));
        holder.liveCourseTextView.setText(timeTable.getCourseName());
        holder.liveCourseTeacherTextView.setText(timeTable.getTeacherName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the parent supplies only the layout parameters.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_live_course;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.liveCourseIndexTextView)
        TextView liveCourseIndexTextView;

        @BindView(R.id.liveCourseTimeTextView)
        TextView liveCourseTimeTextView;

        @BindView(R.id.liveCourseTextView)
        TextView liveCourseTextView;

        @BindView(R.id.liveCourseTeacherTextView)
        TextView liveCourseTeacherTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
