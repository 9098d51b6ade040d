/*
 * Shows one row per taught class with its name, total head count and four attendance counts.
 * bindData reads the counts from the class's GradeCountStatistics, formats each with a string
 * resource, and colors the count part of four of them with generateSpannableString. The row and
 * five of its text views all report taps to the single item click listener from the base class,
 * passing the tapped view so the receiver can tell them apart.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;

public class GradeInfoListAdapter extends BaseRecyclerViewAdapter<TeacherAboutGradeClass
        .TeachGradeClassesBean, GradeInfoListAdapter.ViewHolder> {

    public GradeInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        TeacherAboutGradeClass.TeachGradeClassesBean bean = mDataList.get(position);
        holder.gradeInfoNameTextView.setText(bean.getClassName());

        // All counts start at zero, so a class without statistics still shows each label with 0.
        int totalStudents = 0;
        int leaveStudents = 0;
        int lateStudents = 0;
        int outStudents = 0;
        int inStudents = 0;

        GradeCountStatistics gradeCountStatistics = bean.getGradeCountStatistics();
        if (gradeCountStatistics != null) {
            totalStudents = gradeCountStatistics.getTotalStudents();
            leaveStudents = gradeCountStatistics.getLeaveStudents();
            lateStudents = gradeCountStatistics.getLateStudents();
            outStudents = gradeCountStatistics.getOutStudents();
            inStudents = gradeCountStatistics.getInStudents();
        }

        // The grade_total_number resource takes the total as its format argument; it is the one
        // count shown without a color span.
        holder.gradeInfoNumberTextView.setText(mContext.getResources().getString(R.string.grade_total_number,
                totalStudents));

        holder.gradeInfoLeaveTextView.setText(generateSpannableString(mContext.getResources().getString(R
                .string.grade_leave_number, leaveStudents), mContext.getResources().getColor(R.color
                .text_color_leave)));
        holder.gradeInfoLateTextView.setText(generateSpannableString(mContext.getResources().getString(R
                .string.grade_late_number, lateStudents), mContext.getResources().getColor(R.color.text_color_late)));
        holder.gradeInfoNotArrivedTextView.setText(generateSpannableString(mContext.getResources().getString(R
                .string.grade_not_arrive_number, outStudents), mContext.getResources().getColor(R.color
                .text_color_not_arrived)));
        holder.gradeInfoArrivedTextView.setText(generateSpannableString(mContext.getResources().getString(R
                .string.grade_arrived_number, inStudents), mContext.getResources().getColor(R.color.text_color_arrive)));

        // Each listener reports the position given to this bind and is replaced on the next bind
        // of the holder; with no listener registered, taps are ignored.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // These child views have their own listeners, so they handle their own taps, and a tap on
        // one reaches the listener with that view rather than itemView.
        holder.gradeInfoLateTextView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.gradeInfoArrivedTextView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.gradeInfoLeaveTextView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.gradeInfoNotArrivedTextView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.gradeInfoMailTextView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Colors from index 2 up to, but not including, the last character, leaving the first two
     * characters and the final one unstyled; for "ab12c" (length 5) only "12" is colored. Strings
     * shorter than three characters make the end smaller than the start, and setSpan throws.
     */
    public SpannableString generateSpannableString(String string, int color) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing to cover text inserted at either
        // edge.
        spannableString.setSpan(foregroundColorSpan, 2, string.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * The same layout serves every viewType.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_grade_info;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.gradeInfoImageView)
        ImageView gradeInfoImageView;
        @BindView(R.id.gradeInfoNameTextView)
        TextView gradeInfoNameTextView;
        @BindView(R.id.gradeInfoNumberTextView)
        TextView gradeInfoNumberTextView;
        @BindView(R.id.gradeInfoLeaveTextView)
        TextView gradeInfoLeaveTextView;
        @BindView(R.id.gradeInfoLateTextView)
        TextView gradeInfoLateTextView;
        @BindView(R.id.gradeInfoNotArrivedTextView)
        TextView gradeInfoNotArrivedTextView;
        @BindView(R.id.gradeInfoArrivedTextView)
        TextView gradeInfoArrivedTextView;
        @BindView(R.id.gradeInfoMailTextView)
        TextView gradeInfoMailTextView;

        /**
         * ButterKnife.bind fills all eight fields and throws if the item_grade_info layout lacks
         * one of their ids.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
