/*
 * Lists MemberPermission entries as rows with an icon, a name, a remark and a switch image whose
 * selected state mirrors the entry's checked flag. The base class is given MODE_MULTI and supplies
 * multiCheck, which each row tap calls with the row's position. Each row's icon comes from
 * getDrawableResByMenuKey, which maps a permission key to a drawable and falls back to a shared
 * icon.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.List;

public class PermissionDispatchAdapter
        extends BaseCheckRecyclerViewAdapter<MemberPermission,
        PermissionDispatchAdapter.ViewHolder> {

    public PermissionDispatchAdapter(Context context,
                                     List<MemberPermission> permissionList) {
        super(context, permissionList, MODE_MULTI);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        MemberPermission permission = mDataList.get(position);

        // Set anew on each bind, so a recycled holder reports the position of the row it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            multiCheck(position);
        });

        // The switch state is written on every bind so a recycled row never shows another entry's
        // state.
        ViewHelper.safeSetImageViewSelected(holder.familyCommitteeMemberPermissionDispatchSwitch, permission.isChecked());
        holder.familyCommitteeMemberPermissionDispatchTitleTextView.setText(permission.getName());
        holder.familyCommitteeMemberPermissionDispatchDesTextView.setText(permission.getRemarks());

        // -1 comes back only for an empty or null key, and that case falls back to the same icon
        // the switch's default branch gives an unknown key.
        int imgId = getDrawableResByMenuKey(permission.getKey());
        if (imgId != -1) {
            holder.familyCommitteeMemberPermissionDispatchTitleImageView.setImageResource(imgId);
        } else {
            holder.familyCommitteeMemberPermissionDispatchTitleImageView.setImageResource(R.drawable.icon_family_committee_class_activity);
        }
    }

    @NonNull
    @Override
    public PermissionDispatchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType),
                parent, false));
    }

    /**
     * Returns -1 when menuKey is null or empty. That check must run first because switching on a
     * null String throws a NullPointerException. Any non-empty key gets a drawable: four keys have
     * their own case, and any other key, for example "abc", gets the class activity icon, which
     * "tch_mk030505" also maps to.
     */
    public int getDrawableResByMenuKey(String menuKey) {
        if (TextUtils.isEmpty(menuKey)) {
            return -1;
        }

        switch (menuKey) {
            case "tch_mk030507":
                return R.drawable.icon_mail_parent_head;
            case "std_mk040209":
                return R.drawable.icon_family_committee_class_activity_manage;
            case "tch_mk030505":
                return R.drawable.icon_family_committee_class_activity;
            case "std_mk040208":
                return R.drawable.icon_family_committee_contact_manage;
            default:
                return R.drawable.icon_family_committee_class_activity;
        }
    }

    /**
     * Every row uses this one layout, whatever viewType is.
     */
    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_permission_dispatch;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.familyCommitteeMemberPermissionDispatchTitleImageView)
        ImageView familyCommitteeMemberPermissionDispatchTitleImageView;
        @BindView(R.id.familyCommitteeMemberPermissionDispatchTitleTextView)
        TextView familyCommitteeMemberPermissionDispatchTitleTextView;
        @BindView(R.id.familyCommitteeMemberPermissionDispatchSwitch)
        ImageView familyCommitteeMemberPermissionDispatchSwitch;
        @BindView(R.id.familyCommitteeMemberPermissionDispatchDesTextView)
        TextView familyCommitteeMemberPermissionDispatchDesTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
