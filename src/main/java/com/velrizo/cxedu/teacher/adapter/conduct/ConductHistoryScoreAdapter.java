/*
 * Renders conduct records as rows showing a score label, a bold category heading with its detail,
 * the time, the student, and the teacher who judged. bindData reads one record per position and
 * chooses an add or deduction label by the sign of the score. It builds the heading through
 * createContent. Taps are forwarded with the row position to the base adapter's item click
 * listener when one is set.
 */
package com.velrizo.cxedu.teacher.adapter.conduct;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;

public class ConductHistoryScoreAdapter extends BaseRecyclerViewAdapter<ConductRecord, ConductHistoryScoreAdapter.ViewHolder> {

    public ConductHistoryScoreAdapter(Context context, List<ConductRecord> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // The listener field is checked on each tap rather than at bind time, so a listener set
        // later still receives taps on rows bound earlier.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        ConductRecord conductHistoryScoreInfo = mDataList.get(position);
        float score = conductHistoryScoreInfo.getScore();
        // Only a strictly positive score counts as an addition; zero takes the deduction branch
        // and gets the red label.
        if (score > 0) {//加分
            holder.conductHistoryScoreDeductTextView.setBackgroundResource(R.drawable.label_left_light_blue);
            holder.conductHistoryScoreDeductTextView.setText(mContext.getResources().getString(R.string.conduct_score_detail_add_point, score));
        } else {//扣分
            holder.conductHistoryScoreDeductTextView.setBackgroundResource(R.drawable.label_left_light_red);
            // The format receives the magnitude: a score of -2.5 is passed as 2.5, so the sign is
            // conveyed by the chosen string and the label color.
            holder.conductHistoryScoreDeductTextView.setText(mContext.getResources().getString(R.string.conduct_score_detail_deduction_point, Math.abs(score)));
        }
        // The heading joins the type and item names with a hyphen. For type A, item B and detail
        // C, the text reads A-B:C, with only A-B bold and black.
        holder.conductHistoryScoreContent.setText(createContent(String.format("%s-%s", conductHistoryScoreInfo.getTypeName(), conductHistoryScoreInfo.getItemName()), conductHistoryScoreInfo.getItemDetailName()));
        holder.conductHistoryScoreTime.setText(conductHistoryScoreInfo.getCreateTime());
        holder.conductHistoryScoreObjectTextView.setText(String.format("%s%s", mContext.getString(R.string.conduct_history_score_detail_comment_object), conductHistoryScoreInfo.getStudentName()));
        holder.conductHistoryScoreDesTextView.setText(mContext.getString(R.string.conduct_history_score_someone_adjugement, conductHistoryScoreInfo.getTeacherName()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Both spans cover exactly the title's length and are exclusive at each end, so the colon and
     * content appended afterward keep the TextView's default style.
     */
    public SpannableStringBuilder createContent(String title, String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString spannableString = new SpannableString(title);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceHelper.getColor(mContext, R.color.colorBlack));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(spannableString);
        builder.append(":");

        builder.append(content);

        return builder;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_conduct_history_score;
    }

    /**
     * Holds the five row views; ButterKnife fills them in the constructor.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.conductHistoryScoreObjectTextView)
        QMUIAlphaTextView conductHistoryScoreObjectTextView;
        @BindView(R.id.conductHistoryScoreDeductTextView)
        TextView conductHistoryScoreDeductTextView;
        @BindView(R.id.conductHistoryScoreContent)
        TextView conductHistoryScoreContent;
        @BindView(R.id.conductHistoryScoreTime)
        TextView conductHistoryScoreTime;
        @BindView(R.id.conductHistoryScoreDesTextView)
        QMUIAlphaTextView conductHistoryScoreDesTextView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
