/*
 * Shows each participant's read or sign-in status for one notice as a row with a name, a status
 * text and a sign button. bindData picks one of two modes per item from its type: type 1 shows
 * read state, where a read row shows the read time; any other type shows sign-in state, where an
 * unsigned row shows the sign button instead of the text. The data list comes from the base class,
 * as this constructor passes only the context.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ReadNoticeSituationAdapter
        extends BaseRecyclerViewAdapter<ParticipantsEntity.Participants,
        ReadNoticeSituationAdapter.ViewHolder> {

    public ReadNoticeSituationAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the three row views, found by ButterKnife from the row's ids in the constructor.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.readSituationNameTextView)
        TextView readSituationNameTextView;
        @BindView(R.id.readSituationContentTextView)
        TextView readSituationContentTextView;
        @BindView(R.id.signBtn)
        QMUIAlphaButton signBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {

        // The participant is read once by position; every branch below sets the name text and its
        // colour, so a recycled row never carries the previous participant's name.
        ParticipantsEntity.Participants participants = mDataList.get(position);

        if (participants.type == 1) {
            holder.readSituationContentTextView.setVisibility(View.VISIBLE);
            // In read mode the sign button is always hidden and the status text always shown,
            // whatever state a recycled row was left in.
            holder.signBtn.setVisibility(View.GONE);
            // 是否查看状态
            if (!participants.msgRead) {
                // Not read: the name and the fixed not-read text both take the
                // not-read colour. A read participant shows the read time instead.
                holder.readSituationNameTextView.setText(participants.teacherName);
                holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
                holder.readSituationContentTextView.setText(R.string.read_situation_not_read);
                holder.readSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_not_read));
            } else {
                // Read rows show the name in black and the read time in the lighter black.
                holder.readSituationNameTextView.setText(participants.teacherName);
                holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
                holder.readSituationContentTextView.setText(participants.msgReadTime);
                holder.readSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
            }
        } else { // 签到
            // 是否签到
            if (!participants.signIn) {
                // Not signed in: the content text is hidden and the sign button is
                // shown. A tap passes the bind-time position to the item listener, if one is set.
                holder.readSituationNameTextView.setText(participants.teacherName);
                holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
                holder.readSituationContentTextView.setVisibility(View.GONE);
                holder.signBtn.setVisibility(View.VISIBLE);
                holder.signBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClickListener(v, position);
                        }
                    }
                });
            } else {
                // Signed rows undo the unsigned layout: the status text comes back with the
                // sign-in time and the button is hidden.
                holder.readSituationNameTextView.setText(participants.teacherName);
                holder.readSituationNameTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
                holder.readSituationContentTextView.setVisibility(View.VISIBLE);
                holder.readSituationContentTextView.setText(participants.signInTime);
                holder.signBtn.setVisibility(View.GONE);
                holder.readSituationContentTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Inflated with attachToRoot false, so the RecyclerView attaches the row itself while the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(generalLayoutId(viewType), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every type uses the same row layout; the two modes differ only by the visibility and
        // text set in bindData.
        return R.layout.item_sign_read_status;
    }
}
