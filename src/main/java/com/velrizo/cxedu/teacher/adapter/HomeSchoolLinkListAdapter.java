package com.velrizo.cxedu.teacher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 家校互联adapter
 */
@SuppressLint("NonConstantResourceId")
public class HomeSchoolLinkListAdapter extends CommonNoticeListAdapter<EMConversation> {

    public HomeSchoolLinkListAdapter(Context context, List<EMConversation> list) {
        super(context, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindData(CommonNoticeListAdapter.ViewHolder viewHolder, int position) {
        super.bindData(viewHolder, position);
        EMConversation emConversation = mDataList.get(position);

        int unReadCount = emConversation.getUnreadMsgCount();
        // The badge is capped at 99 so it stays short. For example, 150 unread messages show as
        // "99".
        if(unReadCount > 99) unReadCount = 99;
        viewHolder.homeNoticeCount.setText(String.valueOf(unReadCount));
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // when the count reaches zero.
        viewHolder.homeNoticeCount.setVisibility(unReadCount == 0 ? View.INVISIBLE : View.VISIBLE);

        EMMessage emMessage = emConversation.getLastMessage();
        //回话的最后一条信息
        if (emConversation.getType() == EMConversation.EMConversationType.GroupChat) {
            // For group chats, the title is the group name and the image is always the fixed group
            // icon.
            EMGroup emGroup = EMClient.getInstance().groupManager().getGroup(emConversation.conversationId());
            viewHolder.homeNoticeTitle.setText(emGroup.getGroupName());
            Glide.with(mContext).load(R.drawable.icon_chat_group).into(viewHolder.homeNoticeImage);
        } else if (emConversation.getType() == EMConversation.EMConversationType.Chat) {
            // For one-to-one chats, the title and avatar come from the user who sent the
            // conversation's last message.
            EaseUser easeUser = EaseUserUtils.getUserInfo(emMessage.getUserName());
            if(easeUser != null) {
                // A loading placeholder is shown until the nickname is initialised.
                if(IMManager.getInstance().isUserNickInit(easeUser)) {
                    viewHolder.homeNoticeTitle.setText(easeUser.getNickname());
                } else {
                    viewHolder.homeNoticeTitle.setText(R.string.notice_loading);
                }
                setHeadImage(easeUser.getAvatar(), viewHolder.homeNoticeImage);
            }

        }

        // The preview text and the date both come from the same last message that was used above
        // for the sender.
        viewHolder.homeNoticeContent.setText(EaseCommonUtils.getMessageDigest(emMessage, mContext));
        viewHolder.homeNoticeTime.setText(TimeUtils.millis2String(emMessage.getMsgTime(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));

        // The listener is replaced on every bind and captures this position. Returning true
        // consumes the long press, so no click follows it.
        viewHolder.itemView.setOnLongClickListener(v -> {
            viewHolder.itemView.setPressed(true);

            if (mItemLongClickListener != null) {
                // The content view is passed as the anchor, not the whole row.
                mItemLongClickListener.onLongItemClickListener(viewHolder.homeNoticeContent, position);
            }

            return true;
        });
    }

    /**
     * A purely numeric string is loaded as a drawable resource id. Any other non-empty string goes
     * to the loader as a path. An empty or null string shows the default icon. The corner radius
     * is 6.
     */
    public void setHeadImage(String headUrl, ImageView imageView) {
        if (!TextUtils.isEmpty(headUrl)) {
            try {
                // A non-numeric string throws here and falls through to the path branch.
                int id = Integer.parseInt(headUrl);
                GlideUtils.loadCornerImageWithDefault(mContext, imageView, id, 6, R.drawable.icon_personal_default);
            } catch (Exception e) {
                GlideUtils.loadCornerImageWithDefault(mContext, imageView, headUrl, 6, R.drawable.icon_personal_default);
            }
        } else {
            Glide.with(mContext).load(R.drawable.icon_personal_default).into(imageView);
        }
    }
}
