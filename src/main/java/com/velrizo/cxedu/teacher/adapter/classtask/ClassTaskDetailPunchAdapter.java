/*
 * Lists the dates of a class task as rows, one per ClassTaskDetail.TaskDatesBean. Each row shows a
 * submission progress bar, a submitted/total count and a date label. bindData derives one color
 * from the submission count and uses it for both the bar and the count, colors the date by task
 * status, and on tap shows a not-started toast or forwards the position to the item click
 * listener. generateNumberText builds the colored count text.
 */
package com.velrizo.cxedu.teacher.adapter.classtask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskDetail;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.Toaster;

import java.text.SimpleDateFormat;

public class ClassTaskDetailPunchAdapter
        extends BaseRecyclerViewAdapter<ClassTaskDetail.TaskDatesBean, ClassTaskDetailPunchAdapter.ViewHolder> {

    public ClassTaskDetailPunchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every row uses this layout whatever the viewType.
        return R.layout.item_class_task_detail_punch_progress;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void bindData(ViewHolder holder, int position) {
        final ClassTaskDetail.TaskDatesBean bean = mDataList.get(position);

        int submitStudent = bean.getSubmitStudent();
        int totalStudent = bean.getTotalStudent();

        // The bar shows submitted students against the total; for example, 12 of 40 fills 30
        // percent.
        holder.classTaskDetailProgress.setProgress(submitStudent);
        holder.classTaskDetailProgress.setMaxValue(totalStudent);

        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY);

        int color;
        // Example: 40 of 40 gives colorPrimary, 12 of 40 gives color_task_detail_passed, and 0 of
        // 40 gives colorDeepGray. Equal counts are tested first, so 0 of 0 also gets colorPrimary.
        if (submitStudent == totalStudent) {
            color = R.color.colorPrimary;
        } else if (submitStudent > 0) {
            color = R.color.color_task_detail_passed;
        } else {
            color = R.color.colorDeepGray;
        }
        // The track uses common_line and the filled part the chosen color; the same resource id
        // goes to generateNumberText, so the count matches the bar.
        holder.classTaskDetailProgress.setBarColor(
                mContext.getResources().getColor(R.color.common_line),
                mContext.getResources().getColor(color));
        holder.classTaskDetailNumberTextView.setText(
                generateNumberText(submitStudent, totalStudent, color));

        //任务状态为0时表示未开始
        final int taskStatus = bean.getTaskStatus();
        // Only status 1 gets blue; 0 and any other value get black.
        if(taskStatus == 1){
            holder.classTaskDetailTimeTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.label_color_blue));
        }else{
            holder.classTaskDetailTimeTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
        }

        holder.classTaskDetailTimeTextView.setText(bean.getTaskDateInfo());

        // The lambda captures this bind's taskStatus, so a status-0 row shows the toast and never
        // reaches the item listener, even when one is set.
        holder.itemView.setOnClickListener(view -> {
            if(taskStatus == 0){
                Toaster.showShort(mContext, R.string.class_task_not_start_hint);
            }else if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(i), viewGroup, false));
    }

    /**
     * Example: completed 12 and total 40 give "12/40" with only "12" colored. completedTextColor
     * is a color resource id resolved through ResourceHelper, not a color value. The slash and the
     * total keep the TextView's color.
     */
    public SpannableString generateNumberText(int completed, int total,
                                              @ColorRes int completedTextColor) {
        String processText = String.valueOf(completed);
        String totalText = String.valueOf(total);
        SpannableString spannableString = new SpannableString(processText + "/" + totalText);
        spannableString.setSpan(
                new ForegroundColorSpan(
                        ResourceHelper.getColor(mContext, completedTextColor)
                ),
                0,
                processText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Fields are set by ButterKnife.bind through
     * ClassTaskDetailPunchAdapter$ViewHolder_ViewBinding, which assigns them directly.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classTaskDetailProgress)
        QMUIProgressBar classTaskDetailProgress;
        @BindView(R.id.classTaskDetailNumberTextView)
        TextView classTaskDetailNumberTextView;
        @BindView(R.id.classTaskDetailTimeTextView)
        TextView classTaskDetailTimeTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
