/*
 * Lists committee members with their permissions. bindData reads the MemberWithPermission at the
 * position and shows its name. It also shows its permission text or, when that text is null or
 * empty, a "none" string resource. Rows come from one layout, and clicks are handed on by position
 * to the base class listener.
 */
package com.velrizo.cxedu.teacher.adapter.familycommittee;

import android.content.Context;
import android.text.TextUtils;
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
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class MemberSettingAdapter extends BaseRecyclerViewAdapter<MemberWithPermission, MemberSettingAdapter.ViewHolder> {
    public MemberSettingAdapter(Context context, List<MemberWithPermission> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        MemberWithPermission item = mDataList.get(position);
        holder.familyCommitteeMemberSettingNameTextView.setText(item.getMemberName());
        // TextUtils.isEmpty covers both null and "", so either one shows the "none" text. A string
        // of only spaces is not empty and is shown as it is.
        if (TextUtils.isEmpty(item.getPermissions())) {
            holder.familyCommitteeMemberSettingPermissionLayout.setContent(mContext.getString(R.string.family_committee_person_permission_none));
        } else {
            holder.familyCommitteeMemberSettingPermissionLayout.setContent(item.getPermissions());
        }
        // Replaced on each bind; it forwards the bind-time position to whatever item listener is
        // set when the click happens.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_family_committee_member_setting;
    }

    /**
     * The fields are package-visible, so the view binder in this package can assign them.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.familyCommitteeMemberSettingNameTextView)
        TextView familyCommitteeMemberSettingNameTextView;
        @BindView(R.id.familyCommitteeMemberSettingPermissionLayout)
        CommonTitleContentView familyCommitteeMemberSettingPermissionLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
