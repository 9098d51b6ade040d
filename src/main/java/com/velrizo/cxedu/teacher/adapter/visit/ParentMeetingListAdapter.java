/*
 * Shows parent meetings as rows built from ParentMeetingModel, each with a name, code, start time,
 * description and a read count such as "12/30". The code and description lines are hidden when
 * empty. Tapping the container opens the visit code screen for the meeting, and tapping the read
 * count forwards the position to the base adapter's item click listener. generateNumberText builds
 * the read-count text and colours only the read number.
 */
package com.velrizo.cxedu.teacher.adapter.visit;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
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
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingModel;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

/**
 * Function: 家长会列表适配
 */
public class ParentMeetingListAdapter extends BaseRecyclerViewAdapter<ParentMeetingModel, ParentMeetingListAdapter.ViewHolder> {

    public ParentMeetingListAdapter(Context context, List<ParentMeetingModel> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // Text is assigned before the visibility checks, so a reused holder never keeps an old
        // meeting's values. The start time line is always shown.
        final ParentMeetingModel parentMeetingModel = mDataList.get(position);
        holder.parentMeetingTitleTextView.setText(parentMeetingModel.getMeetingName());
        holder.parentMeetingContentTextView.setText(parentMeetingModel.getDescribe());
        holder.parentMeetingCodeLayout.setContent(parentMeetingModel.getMeetingCode());
        holder.parentMeetingTimeLayout.setContent(parentMeetingModel.getStartTime());
        // A null or empty code hides the code line entirely.
        if (TextUtils.isEmpty(parentMeetingModel.getMeetingCode())) {
            holder.parentMeetingCodeLayout.setVisibility(View.GONE);
        } else {
            holder.parentMeetingCodeLayout.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(parentMeetingModel.getDescribe())) {
            holder.parentMeetingContentTextView.setVisibility(View.GONE);
        } else {
            holder.parentMeetingContentTextView.setVisibility(View.VISIBLE);
        }
        // The container click is set on every row, whatever the code line's visibility. It casts
        // mContext to Activity, so the adapter must be built with an Activity context.
        holder.parentMeetingContainer.setOnClickListener(v -> VisitCodeGeneral.startAction((Activity) mContext, parentMeetingModel.getMeetingCode(), parentMeetingModel.getMeetingQrCodeStr()));
        holder.parentMeetingReadSituationTextView.setText(generateNumberText(parentMeetingModel.getMeetingReadCounts(), parentMeetingModel.getMeetingCounts()));
        // Only the read-count text reports clicks to the listener, passing the position captured
        // at bind time.
        holder.parentMeetingReadSituationTextView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParentMeetingListAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Builds the title, the read number, "/" and the total, and colours only the read number. For
     * instance, with a 4-character title string the title is 5 characters long; number 12 and
     * total 30 then append "12/30", and the span covers offsets 5 to 7, which is "12".
     * SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from taking the colour.
     */
    public SpannableString generateNumberText(int number, int total) {
        // The trailing space belongs to title, so the span's start offset already skips it.
        String title = mContext.getString(R.string.read_situation_title) + " ";
        String numberText = String.valueOf(number);
        String totalText = String.valueOf(total);
        SpannableString spannableString = new SpannableString(title + numberText + "/" + totalText);
        spannableString.setSpan(new ForegroundColorSpan(ResourceHelper.getColor(mContext, R.color.colorPrimary)), title.length(), title.length() + numberText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_parent_meeting_list;
    }

    /**
     * Holder for one meeting row; ButterKnife fills its six package-private view fields in the
     * constructor.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.parentMeetingTitleTextView)
        TextView parentMeetingTitleTextView;
        @BindView(R.id.parentMeetingCodeLayout)
        CommonTitleContentView parentMeetingCodeLayout;
        @BindView(R.id.parentMeetingTimeLayout)
        CommonTitleContentView parentMeetingTimeLayout;
        @BindView(R.id.parentMeetingContentTextView)
        TextView parentMeetingContentTextView;
        @BindView(R.id.parentMeetingReadSituationTextView)
        TextView parentMeetingReadSituationTextView;
        @BindView(R.id.parentMeetingContainer)
        LinearLayout parentMeetingContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
