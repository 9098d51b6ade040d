/*
 * Shows per-day safety check progress from AddSafetyChecksEntity.SafetySiteGroupDto rows. Each row
 * has a progress bar, a finished/total count and the day's date, which is highlighted when it is
 * today. bindData picks one color resource from the counts and the date and uses it for both the
 * bar and the finished number, built by generateNumberText. Taps report their position to the
 * optional item click listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;

public class SafetyCheckTimeAdapter extends BaseRecyclerViewAdapter<AddSafetyChecksEntity.SafetySiteGroupDto,
        SafetyCheckTimeAdapter.ViewHolder> {

    /**
     * No list is passed here; rows are read from mDataList as the base class holds it.
     */
    public SafetyCheckTimeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // 排查Entity信息
        AddSafetyChecksEntity.SafetySiteGroupDto siteGroupDto = mDataList.get(position);
        // 完成任务数
        int finishChecksCount = siteGroupDto.finishChecksCount;
        // 总任务数
        int totalChecksCount = siteGroupDto.totalChecksCount;

        int color = R.color.colorDeepGray;
        SimpleDateFormat dateFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY);
        // Both dayTime and the current date go through the same YEAR_MONTH_DAY format, so the time
        // of day drops out and a dayTime equal to today's formatted date gives 0.
        long difference = TimeUtils.string2Millis(siteGroupDto.dayTime, dateFormat) - TimeUtils.string2Millis(TimeUtils.getNowString(dateFormat), dateFormat);
        // Examples of the color choice: 3 of 5 done gives color_task_detail_passed, and 0 of 5
        // keeps colorDeepGray. 5 of 5 dated today gives colorPrimary, while 5 of 5 on another day
        // keeps colorDeepGray. With 0 of 0 the first test fails, so a row dated today gets
        // colorPrimary.
        if (finishChecksCount < totalChecksCount) {
            if (finishChecksCount > 0) {
                color = R.color.color_task_detail_passed;
            }
        } else if (difference == 0) {
            color = R.color.colorPrimary;
        }

        // 排查进度
        holder.classTaskDetailProgress.setProgress(finishChecksCount);
        holder.classTaskDetailProgress.setMaxValue(totalChecksCount);
        // The first color, common_line, is fixed. The second is the color chosen above, the same
        // one used for the finished number.
        holder.classTaskDetailProgress.setBarColor(mContext.getResources().getColor(R.color.common_line), mContext.getResources().getColor(color));
        holder.classTaskDetailNumberTextView.setText(generateNumberText(finishChecksCount, totalChecksCount, color));

        // Both branches set a color, so a recycled row never keeps the date color of a row it
        // showed before.
        if (difference == 0) {
            holder.classTaskDetailTimeTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.classTaskDetailTimeTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
        }
        // 排查日期
        holder.classTaskDetailTimeTextView.setText(TimeUtils.string2string(siteGroupDto.dayTime, dateFormat, new SimpleDateFormat(TimeUtils.MONTH_DAY_CHINESE)));

        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    /**
     * Builds "passed/total" and colors only the passed part. For example, 3 and 5 give "3/5", with
     * the span running from index 0 to 1 and covering "3". textColor is a color resource id
     * resolved through ResourceHelper.
     */
    public SpannableString generateNumberText(int passedNumber, int totalNumber, @ColorRes int textColor) {
        String passedNumberString = String.valueOf(passedNumber);
        String totalNumberSting = String.valueOf(totalNumber);

        SpannableString spannableString = new SpannableString(passedNumberString + "/" + totalNumberSting);
        spannableString.setSpan(
                new ForegroundColorSpan(ResourceHelper.getColor(mContext, textColor)),
                0,
                passedNumberString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_class_task_detail_punch_progress;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.classTaskDetailProgress)
        QMUIProgressBar classTaskDetailProgress;
        @BindView(R.id.classTaskDetailNumberTextView)
        TextView classTaskDetailNumberTextView;
        @BindView(R.id.classTaskDetailTimeTextView)
        TextView classTaskDetailTimeTextView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
