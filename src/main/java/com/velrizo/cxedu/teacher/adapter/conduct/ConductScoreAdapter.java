/*
 * Shows conduct scoring items as numbered rows. bindData runs for each row and does four things.
 * It points the row and its two buttons at the shared item listener with the row position. It
 * shows or hides the self button and the score range by score type. It styles both buttons as add
 * or deduct by type. It writes a 1-based title. The ViewHolder fills its view fields through
 * ButterKnife when it is constructed, and onCreateViewHolder inflates the single layout given by
 * generalLayoutId.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;

import java.util.Locale;

public class ConductScoreAdapter extends BaseRecyclerViewAdapter<ConductItem.ListBean, ConductScoreAdapter.ViewHolder> {

    public ConductScoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {

        // All three targets call the same listener with the same position, so the receiver tells
        // them apart by the view v. The listeners are set again on every bind because a holder is
        // reused for other positions, and each lambda keeps the position it was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.conductScoreOperation.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.conductScoreSelfOperation.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // mDataList and mContext come from the base adapter; position is the index RecyclerView
        // asks for.
        ConductItem.ListBean listBean = mDataList.get(position);

        // Score type 1 shows the self button and the range text; any other value hides both.
        // INVISIBLE keeps their space in the layout, so row alignment does not shift. Both
        // branches set visibility because a recycled row may still carry the other state.
        if (listBean.getScoreType() == 1) {
            holder.conductScoreSelfOperation.setVisibility(View.VISIBLE);
            holder.conductScoreSectionTextView.setVisibility(View.VISIBLE);
            // The section string is formatted with two arguments: the score and then the maximum
            // score.
            holder
                    .conductScoreSectionTextView
                    .setText(mContext.getString(R.string.conduct_score_section, listBean.getScore(),
                            listBean.getScoreMax()));
        } else {
            holder.conductScoreSelfOperation.setVisibility(View.INVISIBLE);
            holder.conductScoreSectionTextView.setVisibility(View.INVISIBLE);
        }

        // Type 0 gets the primary colour and the add wording; every other type gets yellow and the
        // deduction wording. Each branch sets background, text colour and text on both buttons, so
        // a recycled row never keeps the previous item's style.
        if (listBean.getType() == 0) {

            holder.conductScoreSelfOperation.setBackgroundResource(R.drawable.bg_status_color_primary);
            holder.conductScoreSelfOperation.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.conductScoreOperation.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            holder.conductScoreOperation.setBackgroundResource(R.drawable.bg_status_color_primary);
            holder.conductScoreSelfOperation.setText(R.string.conduct_add_score_by_self);

            // Math.abs drops the sign before formatting, so a score of -3 is passed as 3 and only
            // the chosen string tells adding from deducting.
            holder.conductScoreOperation.setText(mContext.getResources().getString(R.string.conduct_score_detail_add_point, Math.abs(listBean.getScore())));
        } else {
            holder.conductScoreSelfOperation.setBackgroundResource(R.drawable.bg_status_color_yellow);
            holder.conductScoreSelfOperation.setTextColor(mContext.getResources().getColor(R.color.status_color_yellow));
            holder.conductScoreOperation.setTextColor(mContext.getResources().getColor(R.color.status_color_yellow));
            holder.conductScoreOperation.setBackgroundResource(R.drawable.bg_status_color_yellow);
            holder.conductScoreSelfOperation.setText(R.string.conduct_deduction_by_self);

            holder.conductScoreOperation.setText(mContext.getResources().getString(R.string.conduct_score_detail_deduction_point, Math.abs(listBean.getScore())));
        }

        // Produces the 1-based index, a dot and the name. For example, position 0 with name
        // "Reading" gives "1.Reading". The default locale decides how the digits are written.
        holder.conductScoreTitleTextVew.setText(String.format(
                Locale.getDefault(), "%d.%s", (position + 1), listBean.getName()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params while
        // leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_score;
    }

    /**
     * An inner class, so its fields are package-private for the binding class to assign directly.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductScoreTitleTextVew)
        TextView conductScoreTitleTextVew;
        @BindView(R.id.conductScoreSectionTextView)
        TextView conductScoreSectionTextView;
        @BindView(R.id.conductScoreSelfOperation)
        QMUIAlphaTextView conductScoreSelfOperation;
        @BindView(R.id.conductScoreOperation)
        QMUIAlphaTextView conductScoreOperation;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; the returned Unbinder is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
