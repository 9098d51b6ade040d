/*
 * Shows cost requests in a list. For each row, bindData reads the CostApply at that position and
 * writes the applicant, amount, reason, job title and a colored status label into the views held
 * by the nested ViewHolder. onCreateViewHolder inflates the single row layout given by
 * generalLayoutId, and the holder binds its views when it is constructed. The isApproval flag, set
 * through setApproval, changes only the label for the waiting state.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class CostAdapter extends BaseRecyclerViewAdapter<CostApply, CostAdapter.ViewHolder> {
    /**
     * Chooses between the two waiting labels for status 0. It is read at bind time, so a change
     * shows only on rows bound after it.
     */
    private boolean isApproval = false;

    public CostAdapter(Context context, List<CostApply> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // A new listener replaces the old one on every bind. The listener field is checked at
        // click time, so a listener set after binding still gets the call, with the position
        // captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        CostApply costItem = mDataList.get(position);
        holder.costApprovalTitleTextView.setText(mContext.getResources().getString(R.string.family_committee_cost_reimburse_person_title, costItem.getApplyUserName()));
        // Amount and unit are joined by plain string concatenation, so a money value of 50 shows
        // as 50 followed directly by the suffix text.
        holder.costApprovalAmountLayout.setContent(costItem.getMoney() + ResourceHelper.getString(mContext, R.string.suffix_money));
        holder.costApprovalReasonLayout.setContent(costItem.getReason());
        holder.costApprovalTypeLayout.setContent(costItem.getJobTitle());
        // Status 0 gets the yellow style, 1 the green style with tab_adpot, and 2 the red style
        // with tab_not_adopt. Any other value changes nothing on the label.
        switch (costItem.getStatus()) {
            case 0:
                holder.costApprovalStatusTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.label_color_yellow));
                holder.costApprovalStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_yellow);
                holder.costApprovalStatusTextView.setText(isApproval ? R.string.tab_wating_approval : R.string.tab_wating_reimburse);
                break;
            case 1:
                holder.costApprovalStatusTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.label_color_primary));
                holder.costApprovalStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_green);
                holder.costApprovalStatusTextView.setText(R.string.tab_adpot);
                break;
            case 2:
                holder.costApprovalStatusTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.label_color_red));
                holder.costApprovalStatusTextView.setBackgroundResource(R.drawable.icon_bg_label_red);
                holder.costApprovalStatusTextView.setText(R.string.tab_not_adopt);
                break;
        }
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_cost;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.costApprovalTitleTextView)
        TextView costApprovalTitleTextView;
        @BindView(R.id.costApprovalStatusTextView)
        TextView costApprovalStatusTextView;
        @BindView(R.id.costApprovalTypeLayout)
        CommonTitleContentView costApprovalTypeLayout;
        @BindView(R.id.costApprovalReasonLayout)
        CommonTitleContentView costApprovalReasonLayout;
        @BindView(R.id.costApprovalAmountLayout)
        CommonTitleContentView costApprovalAmountLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public boolean isApproval() {
        return isApproval;
    }

    public void setApproval(boolean approval) {
        isApproval = approval;
    }
}
