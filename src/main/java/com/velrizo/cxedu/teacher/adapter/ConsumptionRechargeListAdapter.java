/*
 * Lists per-day ConsumptionRecord entries, showing each day, its weekday text and the day's total.
 * A tap on a row is passed to the item click listener held by the base class. Rows come from
 * mDataList and are inflated with the shared mInflater.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;

public class ConsumptionRechargeListAdapter
        extends BaseRecyclerViewAdapter<ConsumptionRecord, ConsumptionRechargeListAdapter.ViewHolder> {
    public ConsumptionRechargeListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        ConsumptionRecord bean = mDataList.get(position);
        // A new listener is set on each bind, replacing the one from the row's previous use, and
        // it reports the position given to this bind; with no listener registered the tap is
        // ignored.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });

        holder.mConsumptionRechargeDate.setText(bean.getSpendDay());
        holder.mConsumptionRechargeDay.setText(bean.getChsWeek());
        // %.2f needs getTotalSpend to return a floating-point or BigDecimal value, otherwise
        // String.format throws IllegalFormatConversionException; 3.5 shows as 3.50.
        holder.mConsumptionRechargeAmount.setText(String.format("%.2f", bean.getTotalSpend()));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_consumption_recharge;
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.consumptionRechargeDate)
        TextView mConsumptionRechargeDate;
        @BindView(R.id.consumptionRechargeDay)
        TextView mConsumptionRechargeDay;
        @BindView(R.id.consumptionRechargeAmount)
        TextView mConsumptionRechargeAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
