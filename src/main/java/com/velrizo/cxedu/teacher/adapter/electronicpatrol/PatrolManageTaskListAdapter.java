/*
 * Shows patrol tasks as rows in a RecyclerView and forwards taps to the item click listener held
 * by the base adapter. For each row, bindData reads the PatrolTaskModel at that position from
 * mDataList and writes the name, places, description, publisher, publish time, weekly frequency
 * and progress into the holder's views. getFrequencyDescribe and getProgressText build the last
 * two of these. onCreateViewHolder inflates the single row layout from generalLayoutId, and the
 * ViewHolder binds its views with ButterKnife when it is constructed. Several views report clicks
 * through the same listener, so the receiver tells them apart by the view it is given.
 */
package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class PatrolManageTaskListAdapter extends BaseRecyclerViewAdapter<PatrolTaskModel,
        PatrolManageTaskListAdapter.ViewHolder> {

    public PatrolManageTaskListAdapter(Context context) {
        super(context);
    }

    public PatrolManageTaskListAdapter(Context context, List<PatrolTaskModel> dataList) {
        super(context, dataList);
    }

    /**
     * Visibility is set in every branch because holders are reused. Without that, a row that once
     * hid its place container would keep it hidden for the next task. Each click lambda captures
     * the position passed to this call, not a position looked up at click time.
     */
    @Override
    protected void bindData(@NonNull ViewHolder holder, final int position) {

        PatrolTaskModel model = mDataList.get(position);

        holder.patrolManageTaskListLeftLabelTextView.setText(model.getTaskName());

        // The reused view, the detail view and the whole row all send the same position, so the
        // listener must branch on v to tell them apart.
        holder.patrolManageTaskListReusedTextView.setOnClickListener(v -> {
            if (null != mItemClickListener) mItemClickListener.onItemClickListener(v, position);
        });

        List<PatrolPlaceModel> patrolLocationVoList = model.getPatrolLocationVoList();

        // There are three cases. No places hides the container. One place shows its name without
        // the image. More than one shows the image and a formatted title built from the first name
        // and the count: for example, a first place Gate with 3 places gives the format arguments
        // Gate and 3.
        if (null != patrolLocationVoList && patrolLocationVoList.size() != 0) {
            if (patrolLocationVoList.size() == 1) {

                holder.patrolManageTaskListPlaceContainer.setVisibility(View.VISIBLE);
                holder.patrolManageTaskListPlaceImageView.setVisibility(View.GONE);

                PatrolPlaceModel patrolPlaceModel = patrolLocationVoList.get(0);

                holder.patrolManageTaskListPlaceTextView.setText(patrolPlaceModel.getLocationName());
            } else {
                holder.patrolManageTaskListPlaceContainer.setVisibility(View.VISIBLE);
                holder.patrolManageTaskListPlaceImageView.setVisibility(View.VISIBLE);

                PatrolPlaceModel patrolPlaceModel = patrolLocationVoList.get(0);

                holder.patrolManageTaskListPlaceTextView.setText(mContext.getString(R.string.patrol_manage_task_place_title,
                        patrolPlaceModel.getLocationName(), patrolLocationVoList.size()));
            }
        } else {
            holder.patrolManageTaskListPlaceContainer.setVisibility(View.GONE);
        }

        // Taps reach the listener only when there are two or more places, which is the case where
        // the image is shown. With zero or one place the tap does nothing.
        holder.patrolManageTaskListPlaceContainer.setOnClickListener(v -> {
            if (null != mItemClickListener && null != patrolLocationVoList && patrolLocationVoList.size() > 1) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        holder.patrolManageTaskListDescribeTextView.setText(mContext.getString(R.string.patrol_manage_task_place_describe_title,
                model.getContent()));

        holder.patrolManageTaskListPublisherLayout.setContent(model.getCreateUserName());

        // The create time is parsed with the first pattern and printed again with the second. Both
        // formatters use the device locale and are created anew on each bind.
        DateFormat backTimeFormatter = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault());
        DateFormat finalFormatter = new SimpleDateFormat(TimeUtils.DYNAMIC_TOP_TIME_FORMAT, Locale.getDefault());
        String parseTime = TimeUtils.string2string(model.getCreateTime(), backTimeFormatter, finalFormatter);

        holder.patrolManageTaskListPublishTimeLayout.setContent(parseTime);

        holder.patrolManageTaskListFrequencyLayout.setContent(getFrequencyDescribe(model.getWeeksStr()));

        // process is shown before the slash and periodDate after it.
        holder.patrolManageTaskListProgressTextView.setText(getProgressText(model.getProcess(), model.getPeriodDate()));

        holder.patrolManageTaskListSeeDetailTxtView.setOnClickListener(v -> {
            if (null != mItemClickListener) mItemClickListener.onItemClickListener(v, position);
        });

        holder.itemView.setOnClickListener(v -> {
            if (null != mItemClickListener) mItemClickListener.onItemClickListener(v, position);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, so the parent supplies the layout params while RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), viewGroup, false));
    }

    /**
     * Returns progress followed by a slash in colorPrimary, then totalProgress in the default text
     * color. For progress 3 and total 10 the text is 3/10, and only the 3 and the slash are
     * colored. The span covers the whole first piece, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from
     * spreading to text appended after it.
     */
    public SpannableStringBuilder getProgressText(int progress, int totalProgress) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        SpannableString progressSpanString = new SpannableString(progress + "/");
        // 前面的 progress 使用主题色
        progressSpanString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)),
                0,
                progressSpanString.length(),
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(progressSpanString)
                .append(String.format(Locale.getDefault(), "%d", totalProgress));

        return spannableStringBuilder;
    }

    /**
     * 展示发布循环
     *
     * @param daysWeekly 以逗号分隔的星期
     * @return 频率描述，全部七天或为空时为每天
     */
    public String getFrequencyDescribe(String daysWeekly) {

        if (TextUtils.isEmpty(daysWeekly)) {
            return ResourceHelper.getString(mContext, R.string.punch_frequency_every_day);
        }

        // Entries are counted, not checked for being distinct. So any seven entries, even with
        // repeats such as 1,1,2,3,4,5,6, mean every day.
        String[] days = daysWeekly.split(",");

        if (days.length == 7) {
            return ResourceHelper.getString(mContext, R.string.punch_frequency_every_day);
        }

        // "每周" 后接各天，以逗号分隔
        StringBuilder daysDescribe = new StringBuilder();
        daysDescribe.append("每周");
        for (int i = 0; i < days.length; i++) {
            // Each entry must be a plain integer. A space or an empty entry, as in "1, 3" or
            // "1,,3", makes parseInt throw NumberFormatException. For 1,3,5 the result is 每周
            // followed by the three day names with commas between them.
            daysDescribe.append(TimeUtils.getDayOfWeekByDay(Integer.parseInt(days[i])));
            if (i != days.length - 1/*最后一项*/) {
                daysDescribe.append(",");
            }
        }

        return daysDescribe.toString();
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // The same layout is returned whatever viewType is.
        return R.layout.item_patrol_manage_task_list;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. The fields are
     * package-private so that the binding class can assign them.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.patrolManageTaskListLeftLabelTextView)
        TextView patrolManageTaskListLeftLabelTextView;

        @BindView(R.id.patrolManageTaskListReusedTextView)
        TextView patrolManageTaskListReusedTextView;

        @BindView(R.id.patrolManageTaskListPlaceTextView)
        TextView patrolManageTaskListPlaceTextView;

        @BindView(R.id.patrolManageTaskListPlaceImageView)
        ImageView patrolManageTaskListPlaceImageView;

        @BindView(R.id.patrolManageTaskListPlaceContainer)
        LinearLayout patrolManageTaskListPlaceContainer;

        @BindView(R.id.patrolManageTaskListDescribeTextView)
        TextView patrolManageTaskListDescribeTextView;

        @BindView(R.id.patrolManageTaskListPublisherLayout)
        CommonTitleContentView patrolManageTaskListPublisherLayout;

        @BindView(R.id.patrolManageTaskListPublishTimeLayout)
        CommonTitleContentView patrolManageTaskListPublishTimeLayout;

        @BindView(R.id.patrolManageTaskListFrequencyLayout)
        CommonTitleContentView patrolManageTaskListFrequencyLayout;

        @BindView(R.id.patrolManageTaskListProgressTextView)
        TextView patrolManageTaskListProgressTextView;

        @BindView(R.id.patrolManageTaskListSeeDetailTxtView)
        TextView patrolManageTaskListSeeDetailTxtView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. bindData relies on all of them being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
