/*
 * Lists class fund entries, one per row. bindData parses the entry's creation time once and uses
 * the result for both the date text and the weekday text. It prints the amount with a sign chosen
 * by the entry type and shows the job title as the remark. Rows are inflated through the base
 * class inflater with the layout from generalLayoutId.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.annotation.SuppressLint;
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
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassFund;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CostListDetailAdapter extends BaseRecyclerViewAdapter<ClassFund, CostListDetailAdapter.ViewHolder> {
    public CostListDetailAdapter(Context context, List<ClassFund> dataList) {
        super(context, dataList);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void bindData(ViewHolder holder, int position) {
        ClassFund classFund = mDataList.get(position);
        // The parsed millis feed both the date line and the weekday line, so both describe the
        // same moment.
        long millis = TimeUtils.string2Millis(classFund.getCreateTime());
        holder.costListDetailDateTextView.setText(TimeUtils.millis2String(millis, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        // Only type 2 gets a minus sign; every other type, including unknown ones, gets a plus
        // sign.
        if (classFund.getType() == 2) {
            // reduce
            holder.costListDetailCostTextView.setText(String.format("-%s", String.format("%.2f", Float.valueOf(classFund.getMoney()))));
        } else {
            // The amount is rounded to two decimals before the sign is added: 12.5 becomes +12.50
            // here, or -12.50 in the type 2 branch. %.2f uses the default locale, so the decimal
            // separator follows the device settings.
            holder.costListDetailCostTextView.setText(String.format("+%s", String.format("%.2f", Float.valueOf(classFund.getMoney()))));
        }
        holder.costListDetailRemarkTextView.setText(classFund.getJobTitle());
        holder.costListDetailWeekTextView.setText(TimeUtils.getChineseWeek(millis));

        // Replaced on each bind; it forwards the position captured at bind time to whatever item
        // listener is set when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_cost_list_detail;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.costListDetailDateTextView)
        TextView costListDetailDateTextView;
        @BindView(R.id.costListDetailWeekTextView)
        TextView costListDetailWeekTextView;
        @BindView(R.id.costListDetailRemarkTextView)
        TextView costListDetailRemarkTextView;
        @BindView(R.id.costListDetailCostTextView)
        TextView costListDetailCostTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
