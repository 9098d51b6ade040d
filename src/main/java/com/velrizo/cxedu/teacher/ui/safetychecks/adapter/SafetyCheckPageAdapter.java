/*
 * Shows the list of safety check tasks. Each row inflates item_safety_check, and bindData copies a
 * SafetyChecksPageEntity's title, start and end times, description, week frequency and check times
 * into the holder's views. taskStatus picks the color, background and text of the status tag. A
 * tap on the row's item_view layout goes, with the bound position, to the optional item click
 * listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyChecksPageEntity;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.util.List;

/**
 * 安全检查列表
 */
public class SafetyCheckPageAdapter extends BaseRecyclerViewAdapter<SafetyChecksPageEntity,
        SafetyCheckPageAdapter.ViewHolder> {

    public SafetyCheckPageAdapter(Context context, List<SafetyChecksPageEntity> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        SafetyChecksPageEntity data = mDataList.get(position);
        holder.safetyCheckTitle.setText(data.title);
        holder.checkedSafetyStart.setText(data.startTime);
        holder.checkedSafetyEnd.setText(data.endTime);
        holder.checkedSafetyRemark.setText(data.taskDescribe);
        // frequencyKey is shown through TimeUtils.getWeekFrequencyKey rather than as stored;
        // checkTimeList is set as given.
        holder.checkedSafetyWeek.setText(TimeUtils.getWeekFrequencyKey(data.frequencyKey));
        holder.safetyCheckDay.setText(data.checkTimeList);
        // There are three tag styles: 0 and 1 each get their own, and any other value, such as 2
        // or -1, falls through to the finished style. Each branch sets color, background and text
        // together, so a recycled row keeps nothing of its old tag.
        if (data.taskStatus == 0) {
            holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.color_get_verfycode));
            holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_start));
            holder.safetyCheckTag.setText("未排查");
        }else {
            if (data.taskStatus == 1) {
                holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.load_color));
                holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_load));
                holder.safetyCheckTag.setText("正在进行");
            }else {
                holder.safetyCheckTag.setTextColor(mContext.getResources().getColor(R.color.colorLightBlack));
                holder.safetyCheckTag.setBackground(mContext.getResources().getDrawable(R.drawable.safety_check_type_finish));
                holder.safetyCheckTag.setText("排查结束");
            }
        }

        // holder.itemView here is the LinearLayout field declared in ViewHolder, which hides the
        // inherited itemView, so the listener goes on the view bound to item_view.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_check;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.safety_check_title)
        TextView safetyCheckTitle;
        @BindView(R.id.safety_check_tag)
        TextView safetyCheckTag;
        @BindView(R.id.checked_safety_remark)
        TextView checkedSafetyRemark;
        @BindView(R.id.checked_safety_start_data)
        TextView checkedSafetyStart;
        @BindView(R.id.checked_safety_end_data)
        TextView checkedSafetyEnd;
        @BindView(R.id.checked_safety_week_frequency)
        TextView checkedSafetyWeek;
        @BindView(R.id.checked_safety_day_frequency)
        TextView safetyCheckDay;
        /**
         * This has the same name as the inherited itemView of RecyclerView.ViewHolder, so code
         * typed against this ViewHolder sees this field instead.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
