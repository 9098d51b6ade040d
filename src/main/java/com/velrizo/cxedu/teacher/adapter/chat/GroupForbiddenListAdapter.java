/*
 * Shows a list of EaseUser entries as avatar-and-name rows and reports row taps to the shared item
 * click listener. It keeps no selection state of its own: each bind reads mDataList at the given
 * position, picks a display name and loads the avatar.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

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

import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

public class GroupForbiddenListAdapter extends BaseRecyclerViewAdapter<EaseUser, GroupForbiddenListAdapter.ViewHolder> {

    public GroupForbiddenListAdapter(Context context, List<EaseUser> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // The listener is set again on every bind, so a recycled holder reports the position it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        EaseUser easeUser = mDataList.get(position);
        // A null or empty nickname falls back to the username. For example, nickname "" and
        // username "u1" shows "u1".
        if (TextUtils.isEmpty(easeUser.getNickname())) {
            holder.chatForbiddenTextView.setText(easeUser.getUsername());
        } else {
            holder.chatForbiddenTextView.setText(easeUser.getNickname());
        }

        GlideUtils.loadCornerImageWithDefault(mContext, holder.chatForbiddenImage, easeUser.getAvatar(), 6, R.drawable.icon_personal_default);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every row uses the same layout whatever viewType is passed.
        return R.layout.item_chat_forbidden_member;
    }

    /**
     * Both fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chatForbiddenImage)
        ImageView chatForbiddenImage;
        @BindView(R.id.chatForbiddenTextView)
        TextView chatForbiddenTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
