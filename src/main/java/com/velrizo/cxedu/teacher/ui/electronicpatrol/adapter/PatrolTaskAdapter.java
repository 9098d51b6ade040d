/*
 * Lists patrol tasks. Each row shows the task name, its first location with a count, description,
 * publisher, publish time, weekday frequency, progress, a patrol button and an unread marker.
 * Unread state comes from IMManager under key "tch_mk0201" with the task id. Each of the three
 * click targets marks the task read while the marker is showing, then forwards to
 * mItemClickListener with the row position. mType, set through setType, decides together with the
 * task's todayStatus whether the button shows.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PatrolTaskAdapter extends
    BaseRecyclerViewAdapter<PatrolTaskModel, PatrolTaskAdapter.ViewHolder> {

    /**
     * Only the value 1 lets the patrol button appear. The default 0 keeps it hidden on every row.
     */
    private int mType;

    public PatrolTaskAdapter(Context context, List<PatrolTaskModel> datas) {
        super(context, datas);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_task;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        PatrolTaskModel patrolTask = mDataList.get(position);

        holder.patrolTaskLeftLabelTextView.setText(patrolTask.getTaskName());


        // Null or empty list clears the title and arrow. One location shows its name alone. More
        // than one shows the first name plus the total count, so three locations starting with A
        // give "A等3个巡更地点".
        if (patrolTask.getPatrolLocationVoList() != null && !patrolTask.getPatrolLocationVoList().isEmpty()) {
            if (patrolTask.getPatrolLocationVoList().size() > 1) {
                holder.patrolTaskTitleTextView
                        .setText(patrolTask.getPatrolLocationVoList().get(0).getLocationName()
                                + String
                                .format("等%d个巡更地点",
                                        patrolTask.getPatrolLocationVoList().size()));

                // The right arrow marks the title as tappable. The title listener forwards only
                // when there is more than one location.
                holder.patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.drawable.icon_right_arrow_light),
                        null);
            } else {
                holder.patrolTaskTitleTextView
                        .setText(patrolTask.getPatrolLocationVoList().get(0).getLocationName());
                // Drawables are cleared explicitly because a recycled holder may still carry the
                // arrow from a multi-location row.
                holder.patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null);
            }
        } else {
            holder.patrolTaskTitleTextView.setText("");
            holder.patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    null);
        }

        holder.patrolTaskDescribeTextView.setText("任务描述:" + patrolTask.getContent());
        holder.patrolTaskUser.setText("发布者:" + patrolTask.getCreateUserName());
        // createTime is parsed with the year-to-seconds pattern and re-emitted in
        // DYNAMIC_TOP_TIME_FORMAT.
        holder.patrolTaskTime
                .setText("发布时间:" + TimeUtils.string2string(patrolTask.getCreateTime(),
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS,
                                Locale.getDefault()),
                        new SimpleDateFormat(TimeUtils.DYNAMIC_TOP_TIME_FORMAT,
                                Locale.getDefault())));
        holder.patrolTaskFrequencyLayout.setText("巡更频次:" + getFrequencyDescribe(patrolTask.getWeeksStr()));
        holder.patrolTaskProgressTextView.setText(getProgressText(patrolTask.getProcess(),
                patrolTask.getPeriodDate()));
        // The button needs both mType 1 and todayStatus 1. Visibility is reset on every bind
        // because holders are recycled.
        if (mType == 1 && patrolTask.getTodayStatus() == 1) {
            holder.btnPatrolTask.setVisibility(View.VISIBLE);
        } else {
            holder.btnPatrolTask.setVisibility(View.GONE);
        }

        // Read tasks get INVISIBLE, which keeps the marker's space in the layout; unread tasks
        // show it.
        if (IMManager.getInstance().getCmdMessageIsRead(
                "tch_mk0201",
                patrolTask.getPatrolTaskId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }


        // The marker's current visibility, not a new IMManager query, decides whether to mark the
        // task read. The position captured at bind time is forwarded.
        holder.itemView.setOnClickListener(view -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                IMManager.getInstance().doSingleReadCmdMessage(
                        "tch_mk0201", patrolTask.getPatrolTaskId());
            }

            // The clicked view is passed along and differs among item, button and title, so one
            // listener receives all three.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        // Same mark-read-then-forward steps as the row click; only the view passed differs.
        holder.btnPatrolTask.setOnClickListener(view -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                IMManager.getInstance().doSingleReadCmdMessage(
                        "tch_mk0201", patrolTask.getPatrolTaskId());
            }

            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.patrolTaskTitleTextView.setOnClickListener(view -> {
            if (holder.commonCmdNoticeStatusImageView.getVisibility() == View.VISIBLE) {
                IMManager.getInstance().doSingleReadCmdMessage(
                        "tch_mk0201", patrolTask.getPatrolTaskId());
            }

            // Rows with no location or a single location still mark read on a title tap but do not
            // forward.
            if (mItemClickListener != null && patrolTask.getPatrolLocationVoList() != null && patrolTask.getPatrolLocationVoList().size() > 1) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }


    /**
     * Progress as "process/periodDate", with the finished count highlighted.
     */
    public SpannableStringBuilder getProgressText(int process, int periodDate) {
        SpannableStringBuilder progressText = new SpannableStringBuilder();
        // Only "process/" is colored. Inputs 2 and 5 give "2/5" with "2/" in colorPrimary and "5"
        // plain. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended count from taking the color.
        SpannableString one = new SpannableString(process + "/");
        one.setSpan(
                new ForegroundColorSpan(
                        mContext.getResources().getColor(R.color.colorPrimary)), 0,
                one.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressText.append(one).append(String.format(Locale.getDefault(), "%d", periodDate));
        return progressText;
    }

    /**
     * Null, empty, or any seven comma-separated entries return the every-day string, since the
     * test counts entries, not distinct days. Otherwise the result is "每周" followed by weekday
     * names joined by commas, e.g. "1,3" gives 每周 + day(1) + "," + day(3).
     */
    public String getFrequencyDescribe(String patrolFrequency){
        if (TextUtils.isEmpty(patrolFrequency)){
            return ResourceHelper.getString(mContext,R.string.punch_frequency_every_day);
        }
        String[] frequency = patrolFrequency.split(",");
        if (frequency.length == 7){
            return ResourceHelper.getString(mContext,R.string.punch_frequency_every_day);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("每周");
        for (int i = 0; i < frequency.length; i++) {
            String string = frequency[i];
            // Integer.parseInt throws NumberFormatException on any non-digit entry, so "1, 3"
            // fails on " 3".
            int index = Integer.parseInt(string);
            stringBuilder.append(TimeUtils.getDayOfWeekByDay(index));
            if (i != frequency.length - 1){
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }


    public int getType() {
        return mType;
    }

    /**
     * Read only in bindData, so rows already on screen keep their old button visibility until they
     * are bound again.
     */
    public void setType(int type) {
        mType = type;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor. Two names differ from their ids:
     * patrolTaskFrequencyLayout (patrolTaskFrequency) and btnPatrolTask (btn_config).
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.patrolTaskLeftLabelTextView)
        TextView patrolTaskLeftLabelTextView;
        @BindView(R.id.patrolTaskTitleTextView)
        TextView patrolTaskTitleTextView;
        @BindView(R.id.patrolTaskDescribeTextView)
        TextView patrolTaskDescribeTextView;
        @BindView(R.id.patrolTaskUser)
        TextView patrolTaskUser;
        @BindView(R.id.patrolTaskTime)
        TextView patrolTaskTime;
        @BindView(R.id.patrolTaskFrequency)
        TextView patrolTaskFrequencyLayout;
        @BindView(R.id.patrolTaskProgressTextView)
        TextView patrolTaskProgressTextView;
        @BindView(R.id.btn_config)
        Button btnPatrolTask;

        @BindView(R.id.item_view)
        LinearLayout itemView;

        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
