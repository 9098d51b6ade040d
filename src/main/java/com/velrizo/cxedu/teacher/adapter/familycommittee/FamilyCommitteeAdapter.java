/*
 * Shows the family committee functions as rows of icon and name. bindData takes the function at
 * each position, maps its key to an icon through getDrawableResByMenuKey and sets its name as the
 * title. Clicks are passed on by position to the base class item listener.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;

public class FamilyCommitteeAdapter extends BaseRecyclerViewAdapter<FamilyCommitteeFunction, FamilyCommitteeAdapter.ViewHolder> {
    public FamilyCommitteeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        FamilyCommitteeFunction item = mDataList.get(position);
        // Replaced on each bind. The listener is looked up at click time and receives the position
        // captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // An empty or unknown key yields -1, which falls back to the fund-manage icon, the same
        // one tch_mk030501 maps to.
        int resourceId = getDrawableResByMenuKey(item.getKey());
        if (resourceId == -1) {
            holder.familyCommitteeImage.setImageResource(R.drawable.icon_family_committee_fund_manage);
        } else {
            holder.familyCommitteeImage.setImageResource(resourceId);
        }
        holder.familyCommitteeTitleTextView.setText(item.getName());
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * Maps a menu key to a drawable id by exact, case-sensitive match over nine known keys. A null
     * or empty key returns -1 before the switch, which would otherwise throw on a null String. For
     * example, tch_mk030503 gives the cost-reimbursement icon, while tch_mk030510 gives -1.
     */
    public int getDrawableResByMenuKey(String key) {
        if (TextUtils.isEmpty(key)) return -1;
        switch (key) {
            case "tch_mk030501":
                return R.drawable.icon_family_committee_fund_manage;
            case "tch_mk030502":
                return R.drawable.icon_family_committee_cost_approval;
            case "tch_mk030503":
                return R.drawable.icon_family_committee_cost_reimbursement;
            case "tch_mk030504":
                return R.drawable.icon_family_committee_cost_list_detail;
            case "tch_mk030505":
                return R.drawable.icon_family_committee_class_activity;
            case "tch_mk030506":
                return R.drawable.icon_family_committee_class_vote;
            case "tch_mk030507":
                return R.drawable.icon_mail_parent_head;
            case "tch_mk030508":
                return R.drawable.icon_family_committee_contact_manage;
            case "tch_mk030509":
                return R.drawable.icon_family_committee_class_activity_manage;
            default:
                break;
        }
        return -1;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.familyCommitteeImage)
        ImageView familyCommitteeImage;
        @BindView(R.id.familyCommitteeTitleTextView)
        TextView familyCommitteeTitleTextView;

        /**
         * Binds the annotated fields at construction, so they are set before bindData first runs.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
