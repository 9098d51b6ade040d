/* Stand-in for EaseUI 3.x's EaseChatMessageList (library not served): the list of a conversation's messages, newest
 * at the bottom, a page of them at first and one more page per pull-down; rows for sent and received messages, and
 * the app's own rows through its EaseCustomChatRowProvider. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.velrizo.cxedu.teacher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EaseChatMessageList extends FrameLayout {
    private static final int PAGE_SIZE = 20;
    private static final int TYPE_SENT = 0;
    private static final int TYPE_RECEIVED = 1;
    private static final long TIME_GAP = 5 * 60 * 1000L;

    public interface MessageListItemClickListener {
        /** Returns true when the click was handled. */
        boolean onBubbleClick(EMMessage message, View view);

        void onBubbleLongClick(EMMessage message, View view);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        void onResendClick(EMMessage message);
    }

    private final SwipeRefreshLayout mSwipeRefreshLayout;
    private final ListView mListView;
    private final MessageAdapter mAdapter = new MessageAdapter();
    private EMConversation mConversation;
    private int mChatType;
    private EaseCustomChatRowProvider mRowProvider;
    private MessageListItemClickListener mItemClickListener;
    private int mShownCount = PAGE_SIZE;

    public EaseChatMessageList(Context context) {
        this(context, null);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this);
        mSwipeRefreshLayout = findViewById(R.id.ease_chat_swipe);
        mListView = findViewById(R.id.ease_chat_list);
    }

    /** Shows the conversation (chat type 1 one-to-one, 2 group, 3 chat room); the provider may be null. */
    public void init(EMConversation conversation, int chatType, EaseCustomChatRowProvider rowProvider) {
        mConversation = conversation;
        mChatType = chatType;
        mRowProvider = rowProvider;
        mAdapter.reload();
        mListView.setAdapter(mAdapter);
        mListView.setSelection(mAdapter.getCount() - 1);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Reads the conversation again. */
    public void refresh() {
        mAdapter.reload();
        mAdapter.notifyDataSetChanged();
    }

    /** Reads the conversation again and scrolls to the newest message. */
    public void refreshSelectLast() {
        refresh();
        mListView.setSelection(mAdapter.getCount() - 1);
    }

    /** Shows one more page of older messages; false when there were none left. */
    public boolean loadMore() {
        int before = mAdapter.getCount();
        mShownCount += PAGE_SIZE;
        refresh();
        int added = mAdapter.getCount() - before;
        mListView.setSelection(Math.max(added - 1, 0));
        return added > 0;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    public ListView getListView() {
        return mListView;
    }

    private class MessageAdapter extends BaseAdapter {
        private List<EMMessage> mMessages = new ArrayList<>();

        void reload() {
            List<EMMessage> all = new ArrayList<>();
            if (mConversation != null) {
                for (EMMessage message : mConversation.getAllMessages()) {
                    if (message.getType() != EMMessage.Type.CMD) {
                        all.add(message);
                    }
                }
            }
            mMessages = all.subList(Math.max(all.size() - mShownCount, 0), all.size());
        }

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2 + (mRowProvider == null ? 0 : mRowProvider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int custom = mRowProvider == null ? 0 : mRowProvider.getCustomChatRowType(message);
            if (custom > 0) {
                return 2 + custom;
            }
            return message.direct() == EMMessage.Direct.SEND ? TYPE_SENT : TYPE_RECEIVED;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            if (getItemViewType(position) >= 2) {
                EaseChatRowPresenter presenter = mRowProvider.getCustomChatRow(message, position, this);
                if (presenter != null) {
                    return presenter.getRowView(message, position, convertView, parent);
                }
            }
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            View row = convertView;
            if (row == null || row.findViewById(R.id.ease_row_bubble) == null) {
                row = LayoutInflater.from(getContext()).inflate(
                        sent ? R.layout.ease_row_sent_message : R.layout.ease_row_received_message, parent, false);
            }
            bindTime(row, position, message);
            bindUser(row, message, sent);
            bindContent(row, message);
            if (sent) {
                bindStatus(row, message);
            }
            return row;
        }

        private void bindTime(View row, int position, EMMessage message) {
            TextView time = row.findViewById(R.id.ease_row_time);
            boolean show = position == 0 || message.getMsgTime() - getItem(position - 1).getMsgTime() > TIME_GAP;
            time.setVisibility(show ? VISIBLE : GONE);
            time.setText(DateFormat.format("yyyy-MM-dd HH:mm", message.getMsgTime()));
        }

        private void bindUser(View row, EMMessage message, boolean sent) {
            ImageView avatar = row.findViewById(R.id.ease_row_avatar);
            EaseUserUtils.setUserAvatar(getContext(), message.getFrom(), avatar);
            avatar.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            avatar.setOnLongClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            });
            TextView nick = row.findViewById(R.id.ease_row_nick);
            if (nick != null) {
                nick.setVisibility(!sent && mChatType != 1 ? VISIBLE : GONE);
                EaseUserUtils.setUserNick(message.getFrom(), nick);
            }
        }

        private void bindContent(View row, EMMessage message) {
            View bubble = row.findViewById(R.id.ease_row_bubble);
            TextView text = row.findViewById(R.id.ease_row_text);
            ImageView image = row.findViewById(R.id.ease_row_image);
            String picture = null;
            String content = null;
            switch (message.getType()) {
                case TXT:
                    content = ((EMTextMessageBody) message.getBody()).getMessage();
                    break;
                case IMAGE:
                    picture = fileOrUrl(((EMImageMessageBody) message.getBody()).getLocalUrl(),
                            ((EMImageMessageBody) message.getBody()).getRemoteUrl());
                    break;
                case VIDEO:
                    EMVideoMessageBody video = (EMVideoMessageBody) message.getBody();
                    picture = fileOrUrl(video.getLocalThumb(), video.getThumbnailUrl());
                    content = getContext().getString(R.string.ease_video_length, video.getDuration());
                    break;
                case LOCATION:
                    content = ((EMLocationMessageBody) message.getBody()).getAddress();
                    break;
                case FILE:
                    content = ((EMFileMessageBody) message.getBody()).getFileName();
                    break;
                // Voice messages and any other type fall through to the one-line digest text here,
                // unlike EaseUI, which gives voice messages their own row that plays the
                // recording.
                default:
                    content = EaseCommonUtils.getMessageDigest(message, getContext());
                    break;
            }
            text.setVisibility(content != null ? VISIBLE : GONE);
            text.setText(content);
            image.setVisibility(picture != null ? VISIBLE : GONE);
            if (picture != null) {
                Glide.with(getContext()).load(picture).into(image);
            }
            // The result of onBubbleClick is ignored here, so nothing more happens when it returns
            // false; in EaseUI a false result lets the row's own action run, such as opening the
            // image or playing the voice message.
            bubble.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleClick(message, v);
                }
            });
            bubble.setOnLongClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onBubbleLongClick(message, v);
                }
                return true;
            });
        }

        private void bindStatus(View row, EMMessage message) {
            row.findViewById(R.id.ease_row_progress).setVisibility(
                    message.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
            View failed = row.findViewById(R.id.ease_row_failed);
            failed.setVisibility(message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
            failed.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onResendClick(message);
                }
            });
            row.findViewById(R.id.ease_row_ack).setVisibility(
                    mChatType == 1 && message.isAcked() ? VISIBLE : GONE);
        }

        private String fileOrUrl(String localPath, String url) {
            if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
                return localPath;
            }
            return TextUtils.isEmpty(url) ? null : url;
        }
    }
}
