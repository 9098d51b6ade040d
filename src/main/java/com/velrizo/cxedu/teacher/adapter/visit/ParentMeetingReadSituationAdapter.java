/*
 * Lists each parent's read state for a meeting, one row per ParentMeetingReadSituation. bindData
 * labels the row with the student's name. From the read status, it then shows either a not-read
 * notice or the read time, with matching colours. onCreateViewHolder always inflates the same
 * single row layout.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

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
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ParentMeetingReadSituationAdapter extends BaseRecyclerViewAdapter<ParentMeetingReadSituation, ParentMeetingReadSituationAdapter.ViewHolder> {

    /**
     * Unlike the other adapters in this package, it is built without a list and passes only the
     * context to the base class.
     */
    public ParentMeetingReadSituationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        final ParentMeetingReadSituation parentMeetingReadSituation = mDataList.get(position);
        // The name is placed before a suffix meaning "'s parent". A null name prints as "null",
        // because %s formats null that way.
        holder.parentMeetingReadSituationNameTextView.setText(String.format("%s的家长", parentMeetingReadSituation.getStudentName()));
        // Only 0 counts as not read; any other value, such as 1, shows the read time. Both
        // branches set the text colour of both views, so a reused holder does not carry over the
        // previous row's colours.
        if (parentMeetingReadSituation.getReadStatus() == 0) {
            holder.parentMeetingReadSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
            holder.parentMeetingReadSituationContentTextView.setText(R.string.read_situation_not_read);
            holder.parentMeetingReadSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
        } else {
            holder.parentMeetingReadSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
            holder.parentMeetingReadSituationContentTextView.setText(parentMeetingReadSituation.getReadTime());
            holder.parentMeetingReadSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParentMeetingReadSituationAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_parent_meeting_read_situation;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.parentMeetingReadSituationNameTextView)
        TextView parentMeetingReadSituationNameTextView;
        @BindView(R.id.parentMeetingReadSituationContentTextView)
        TextView parentMeetingReadSituationContentTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
