/*
 * Binds each CardInfo row: the card number and sno go through format strings. The status label,
 * its color and the cancel button all follow from whether cardStatus equals REPORT_LOSS. The row
 * tap goes to the item listener, and the cancel button calls back into the hosting screen.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.accountpay.CardInfo;
import com.velrizo.cxedu.teacher.ui.cardreportloss.CardReportLossActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;

/**
 * One row per card of the user: card number, sno and whether the card is reported lost
 * (cardStatus -1). A tap on the row goes to the item click listener.
 */
public class CardReportLossListAdapter extends BaseRecyclerViewAdapter<CardInfo, CardReportLossListAdapter.ViewHolder> {

    public CardReportLossListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mInflater comes from the base adapter.
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        CardInfo cardInfo = mDataList.get(position);
        // The listener reports the position captured at this bind.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.mCardNoTextView.setText(mContext.getString(R.string.card_report_loss_card_no, cardInfo.getCardNo()));
        holder.mSnoTextView.setText(mContext.getString(R.string.card_report_loss_sno, cardInfo.getSno()));
        // This one flag drives the label, the color and the button's visibility together.
        boolean isLost = cardInfo.getCardStatus() == TypeUtil.CardStatus.REPORT_LOSS;
        holder.mStatusTextView.setText(isLost ? R.string.card_report_loss_status_lost : R.string.card_report_loss_status_normal);
        holder.mStatusTextView.setTextColor(ContextCompat.getColor(mContext,
                isLost ? R.color.colorCommonRed : R.color.apply_record_passed));
        // A lost card offers the screen's cancel-loss dialog.
        holder.mCancelButton.setVisibility(isLost ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, but a GONE button takes no taps. The cast requires
        // the adapter to be built with a CardReportLossActivity as its context.
        holder.mCancelButton.setOnClickListener(view -> ((CardReportLossActivity) mContext).showCancelLossDialog(cardInfo));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_card_report_loss;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cardReportLossCardNoTextView)
        TextView mCardNoTextView;
        @BindView(R.id.cardReportLossSnoTextView)
        TextView mSnoTextView;
        @BindView(R.id.cardReportLossStatusTextView)
        TextView mStatusTextView;
        @BindView(R.id.cardReportLossCancelButton)
        TextView mCancelButton;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
