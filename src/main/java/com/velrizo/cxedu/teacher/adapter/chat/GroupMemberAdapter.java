/*
 * Shows a group's members as avatar-and-name rows and forwards row taps to the item click
 * listener. For each row it asks IMManager whether the member's nickname has been initialized. If
 * so, it labels the name by the member's role in mGroup; if not, it shows loading text until a
 * later bind. The avatar loads whenever an EaseUser is present.
 */
package com.velrizo.cxedu.teacher.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.domain.EaseUser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.ChatMemberCheckWrapper;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.GlideUtils;

import java.util.List;

public class GroupMemberAdapter extends BaseRecyclerViewAdapter<ChatMemberCheckWrapper, GroupMemberAdapter.ViewHolder> {
    /**
     * Used only for the owner and admin checks. It stays null when the adapter is built with the
     * context-only constructor.
     */
    private EMGroup mGroup;

    public GroupMemberAdapter(Context context, List<ChatMemberCheckWrapper> dataList, EMGroup group) {
        super(context, dataList);
        mGroup = group;
    }

    public GroupMemberAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        ChatMemberCheckWrapper chatMemberCheckWrapper = mDataList.get(position);
        EaseUser easeUser = chatMemberCheckWrapper.getEaseUser();

        // With no EaseUser, neither the text nor the image is set, so the views keep whatever they
        // last showed.
        if (easeUser != null) {
            // 是否真的获取到了昵称需要校验
            if (IMManager.getInstance().isUserNickInit(easeUser)) {
                // The owner check runs before the admin check, so a member who passes both gets
                // the owner label. Either label is a format string that takes the nickname.
                if (IMManager.getInstance().isOwner(easeUser.getUsername(), mGroup)) {
                    holder.chatMemberNameTextView.setText(mContext.getString(R.string.chat_group_holder, easeUser.getNickname()));
                } else if (IMManager.getInstance().isAdmin(easeUser.getUsername(), mGroup)) {
                    holder.chatMemberNameTextView.setText(mContext.getString(R.string.chat_group_manager, easeUser.getNickname()));
                } else {
                    holder.chatMemberNameTextView.setText(easeUser.getNickname());
                }
            } else {
                // Shown until IMManager reports the nickname initialized; a later rebind then
                // shows the real name.
                holder.chatMemberNameTextView.setText(R.string.notice_loading);
            }

            GlideUtils.loadCornerImageWithDefault(mContext, holder.chatMemberImage, easeUser.getAvatar(), 6, R.drawable.icon_personal_default);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_chat_member;
    }

    /**
     * Both fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chatMemberImage)
        ImageView chatMemberImage;
        @BindView(R.id.chatMemberNameTextView)
        TextView chatMemberNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
