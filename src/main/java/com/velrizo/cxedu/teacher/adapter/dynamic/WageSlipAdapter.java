/*
 * Shows the lines of a wage slip as rows of key and value, one WageSlip.SalaryDetailsBean per row,
 * using the item_wage_slip layout. bindData writes the key into the title view and the value into
 * the content view. onCreateViewHolder inflates the row, and the ViewHolder binds the two text
 * views.
 */
package com.velrizo.cxedu.teacher.adapter.dynamic;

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
import com.velrizo.cxedu.teacher.enity.dynamic.WageSlip;

public class WageSlipAdapter extends BaseRecyclerViewAdapter<WageSlip.SalaryDetailsBean, WageSlipAdapter.ViewHolder> {

    public WageSlipAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        // Both views are overwritten for every item, so a recycled row shows no text from an
        // earlier item.
        WageSlip.SalaryDetailsBean salaryDetails = mDataList.get(position);
        holder.wageSlipTitle.setText(salaryDetails.getKey());
        holder.wageSlipContent.setText(salaryDetails.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(i), viewGroup, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_wage_slip;
    }

    /**
     * The two fields stay null until ButterKnife.bind in the constructor returns, and the row
     * layout must hold both ids.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.wageSlipTitle)
        TextView wageSlipTitle;
        @BindView(R.id.wageSlipContent)
        TextView wageSlipContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
