/*
 * Shows attendance statistics in a RecyclerView as expandable groups. Each group row shows a
 * title, a summary value and an arrow, and its child rows show per-day dates or leave records. The
 * expandable base adapter reads the group count and group items, then calls the create and bind
 * methods here. A group holder also swaps its arrow when its expand state changes. The group's
 * type decides how the summary is worded and which child class each child is cast to.
 */
package com.velrizo.cxedu.teacher.adapter.workpunch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.expandadapter.BaseExpandableRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.work.BaseStatisticsChild;
import com.velrizo.cxedu.teacher.enity.work.StatisticsGroup;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class WorkStatisticsAdapter extends BaseExpandableRecyclerViewAdapter<StatisticsGroup<BaseStatisticsChild>, BaseStatisticsChild, WorkStatisticsAdapter.GroupViewHolder, WorkStatisticsAdapter.ChildViewHolder> {
    private Context mContext;
    /**
     * The list is kept as the reference passed in, so later changes to it by the caller show here;
     * it may be null.
     */
    private List<StatisticsGroup<BaseStatisticsChild>> mList;

    public WorkStatisticsAdapter(Context context, List<StatisticsGroup<BaseStatisticsChild>> list) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so nothing is shown rather than failing.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public StatisticsGroup<BaseStatisticsChild> getGroupItem(int position) {
        // An index past the end gives null instead of throwing, but a negative index still reaches
        // get and throws.
        if (mList == null || mList.size() <= position) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_statistics_group, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, StatisticsGroup statisticsGroup, boolean isExpand) {
        holder.workStatisticsGroupTitleTextView.setText(statisticsGroup.getTitle());

        // Groups with no children have their row disabled and get light arrows and gray content
        // text, so they look inactive.
        if (statisticsGroup.getChildCount() == 0) {
            holder.itemView.setEnabled(false);

            // The arrow is set here on every bind because a recycled holder may still show the
            // icon of the group it held before.
            if (!isExpand)
                holder.workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_down_arrow_light);
            else
                holder.workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_up_arrow_light);

            holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorDeepGray));
        } else {
            holder.itemView.setEnabled(true);

            if (!isExpand)
                holder.workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_down_arrow_deep);
            else
                holder.workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_up_arrow_deep);

            holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        }

        // Types outside the switch keep the empty string, which clears text left over from a
        // recycled row. The listed types all reset the colour, so the gray chosen above for empty
        // groups only survives for unlisted types.
        String contentText = "";
        switch (statisticsGroup.getType()) {
            case TypeUtil.WorkStatisticsGroupType.ATTENDANCE_DAYS:
            case TypeUtil.WorkStatisticsGroupType.REST_DAYS:
            case TypeUtil.WorkStatisticsGroupType.MINER:
                holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
                // The group number is passed into a string resource that adds a unit suffix for
                // days.
                contentText = mContext.getResources().getString(R.string.number_suffix_day, statisticsGroup.getNumber());
                break;
            case TypeUtil.WorkStatisticsGroupType.MISSING_CARD:
                holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
                contentText = mContext.getResources().getString(R.string.number_suffix_frequency, statisticsGroup.getNumber());
                break;
            case TypeUtil.WorkStatisticsGroupType.LEAVE://请假
                holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
                contentText = mContext.getResources().getString(R.string.number_suffix_hour, statisticsGroup.getNumber());
                break;
            case TypeUtil.WorkStatisticsGroupType.LATE:
            case TypeUtil.WorkStatisticsGroupType.LEAVE_EARLY:
                holder.workStatisticsGroupContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorCommonRed));
                // %.0f needs floating-point values and rounds them to whole numbers: number 3 and
                // time 47.6 give "3次,共48分钟".
                contentText = String.format(Locale.getDefault(), "%.0f次,共%.0f分钟", statisticsGroup.getNumber(), statisticsGroup.getTime());
                break;
            default:
                break;
        }
        holder.workStatisticsGroupContentTextView.setText(contentText);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_statistics_child, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, StatisticsGroup group, BaseStatisticsChild baseStatisticsChild) {
        // Both extra views start hidden and are shown only for types that set these flags.
        // Visibility is applied after the switch on every path, so a recycled row never keeps
        // views from an earlier type.
        boolean isShowDesc = false;
        boolean isShowRight = false;
        switch (group.getType()) {
            case TypeUtil.WorkStatisticsGroupType.ATTENDANCE_DAYS:
            case TypeUtil.WorkStatisticsGroupType.REST_DAYS:
            case TypeUtil.WorkStatisticsGroupType.MISSING_CARD:
            case TypeUtil.WorkStatisticsGroupType.MINER:
            case TypeUtil.WorkStatisticsGroupType.ATTENDANCE_OUTDOOR:
                // These group types must hold WorkStatistics.DateListBean children; any other
                // child class throws ClassCastException here.
                WorkStatistics.DateListBean dateListBean = (WorkStatistics.DateListBean) baseStatisticsChild;
                holder.workStatisticsChildTitleTextView.setText(getDateInfo(dateListBean.getDateInfo()));
                break;
            case TypeUtil.WorkStatisticsGroupType.LATE:
            case TypeUtil.WorkStatisticsGroupType.LEAVE_EARLY:
                WorkStatistics.DateListBean workStatistics = (WorkStatistics.DateListBean) baseStatisticsChild;
                holder.workStatisticsChildTitleTextView.setText(getDateInfo(workStatistics.getDateInfo()));

                isShowRight = true;
                // Minutes are rounded to whole numbers: 12.4 gives "12分钟".
                holder.workStatisticsChildRightContentTextView.setText(String.format(Locale.getDefault(), "%.0f分钟", workStatistics.getNumberInfo()));
                break;
            case TypeUtil.WorkStatisticsGroupType.LEAVE: //请假
                // Leave groups must hold ApplyApproval children.
                ApplyApproval applyApproval = (ApplyApproval) baseStatisticsChild;
                holder.workStatisticsChildTitleTextView.setText(R.string.statistics_leave);

                isShowDesc = true;
                // Begin and end times are shown exactly as stored, joined by " ~ ".
                holder.workStatisticsChildSubTitleTextView.setText(String.format(Locale.getDefault(), "%s ~ %s", applyApproval.getBeginTime(), applyApproval.getEndTime()));
                isShowRight = true;
                // Leave length keeps one decimal place: 2 hours shows as "2.0小时".
                holder.workStatisticsChildRightContentTextView.setText(String.format(Locale.getDefault(), "%.1f小时", applyApproval.getTotalTime()));
                break;
            default:
                break;
        }

        holder.workStatisticsChildSubTitleTextView.setVisibility(isShowDesc ? View.VISIBLE : View.GONE);
        holder.workStatisticsChildRightContentTextView.setVisibility(isShowRight ? View.VISIBLE : View.GONE);
    }

    class GroupViewHolder extends BaseGroupViewHolder {
        @BindView(R.id.workStatisticsGroupTitleTextView)
        TextView workStatisticsGroupTitleTextView;
        @BindView(R.id.workStatisticsGroupContentTextView)
        TextView workStatisticsGroupContentTextView;
        @BindView(R.id.workStatisticsGroupArrowImage)
        ImageView workStatisticsGroupArrowImage;

        public GroupViewHolder(View view) {
            super(view);

            // Binding runs after super so the row view exists. Until it runs, the annotated fields
            // are null.
            ButterKnife.bind(this, view);
        }

        /**
         * This always uses the deep arrow icons, whatever the child count; the light ones are set
         * only in onBindGroupViewHolder.
         */
        @Override
        protected void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean isExpanding) {
            if (isExpanding)
                workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_up_arrow_deep);
            else
                workStatisticsGroupArrowImage.setImageResource(R.drawable.icon_down_arrow_deep);
        }
    }

    class ChildViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.workStatisticsChildTitleTextView)
        TextView workStatisticsChildTitleTextView;
        @BindView(R.id.workStatisticsChildSubTitleTextView)
        TextView workStatisticsChildSubTitleTextView;
        @BindView(R.id.workStatisticsChildRightContentTextView)
        TextView workStatisticsChildRightContentTextView;

        ChildViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


    /**
     * Turns a full date-time string into a day-only date followed by its weekday in brackets, as
     * "<date>(<weekday>)". A null or empty input returns "" without parsing.
     */
    public String getDateInfo(String date) {
        if (TextUtils.isEmpty(date))
            return "";
        // Every call builds its own formatters, so no formatter is shared between calls.
        SimpleDateFormat createDaySimpleDateFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault());
        SimpleDateFormat formatDaySimpleDateFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault());
        // The input must match the date-time pattern to convert; the day-only result is then
        // parsed again for the weekday.
        String resultDate = TimeUtils.string2string(date, createDaySimpleDateFormat, formatDaySimpleDateFormat);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault());
        // The weekday is read from the converted string, so it has to be parsed with the same day
        // pattern that produced it.
        String week = TimeUtils.getChineseWeek(resultDate, simpleDateFormat);
        return String.format(Locale.getDefault(), "%s(%s)", resultDate, week);
    }
}
