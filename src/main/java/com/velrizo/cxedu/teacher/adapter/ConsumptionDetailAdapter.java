/*
 * Shows one day's spending entries in a RecyclerView, one row per SpendMoneyVosBean held in the
 * base class list mDataList. onCreateViewHolder inflates the single item layout, and the
 * ViewHolder binds its views through ButterKnife. bindData then picks a place icon from the row
 * position and fills the time, place and amount from the bean at that position.
 */
package com.velrizo.cxedu.teacher.adapter;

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
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class ConsumptionDetailAdapter extends BaseRecyclerViewAdapter<ConsumptionOneDayDetail.SpendMoneyVosBean,
        ConsumptionDetailAdapter.ViewHolder> {

    public ConsumptionDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        if (position % 2 == 0) {
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(ResourceHelper.getDrawable(mContext,
                    R.drawable.iocn_consumption_detail_drink), null, null, null);
        } else if (position % 3 == 0) {
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(ResourceHelper.getDrawable(mContext,
                    R.drawable.icon_consumption_detail_coffee), null, null, null);
        } else if (position % 4 == 0) {
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(ResourceHelper.getDrawable(mContext,
                    R.drawable.icon_consumption_detail_breakfest), null, null, null);
        } else if (position % 5 == 0) {
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(ResourceHelper.getDrawable(mContext,
                    R.drawable.icon_consumption_detail_afeternoon), null, null, null);
        } else if (position % 6 == 0) {
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(ResourceHelper.getDrawable(mContext,
                    R.drawable.icon_consumption_detail_dinner), null, null, null);
        } else {
            // Clears any icon left from an earlier position, since the holder is reused for other
            // rows.
            holder.consumptionDetailPlaceTextView.setCompoundDrawablesRelative(null, null, null, null);
        }
        ConsumptionOneDayDetail.SpendMoneyVosBean bean = mDataList.get(position);
        holder.consumptionDetailTimeTextView.setText(bean.getSimpleSpendTime());
        holder.consumptionDetailPlaceTextView.setText(bean.getTerminalName());
        // The total is cast to float and shown with two decimals in the default locale, so 12.5
        // becomes 12.50.
        holder.consumptionDetailAmountTextView.setText(String.format("%.2f", (float) bean.getTotalSpend()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Every viewType maps to the same item layout.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_consumption_detail;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.consumptionDetailStartLine)
        View consumptionDetailStartLine;
        @BindView(R.id.consumptionDetailTimeTextView)
        TextView consumptionDetailTimeTextView;
        @BindView(R.id.consumptionDetailPlaceTextView)
        TextView consumptionDetailPlaceTextView;
        @BindView(R.id.consumptionDetailAmountTextView)
        TextView consumptionDetailAmountTextView;

        /**
         * ButterKnife.bind fills the four fields through the matching ViewBinding class and throws
         * if the layout lacks any of their ids.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
