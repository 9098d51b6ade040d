/* Stand-in for EaseUI 3.x's EaseChatFragment (library not served): the chat screen that ui/chat/chatroom/ChatFragment
 * extends. Arguments: "chatType" (1 one-to-one, 2 group, 3 chat room), "userId" (peer, group or room id) and, for the
 * customer service, "visitor". It shows the conversation (EaseChatMessageList), sends text from the input bar and
 * pictures, videos, files and positions through the IM client, marks what it shows as read, and asks its
 * EaseChatFragmentHelper about clicks, extend-menu items, message attributes and custom rows. */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.util.PathUtil;
import com.velrizo.cxedu.teacher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * onActivityCreated reads the arguments, then calls initView and setUpView. setUpView opens the
 * conversation and message list at once, or for a chat room only after the join succeeds, and
 * isMessageListInited gates every later list refresh or load. Every send goes through sendMessage,
 * whose status callback refreshes the list once the IM client reports success or failure. Arrivals
 * reach onMessageReceived only between onResume and onStop, while the fragment is registered as
 * message listener.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    protected static final int REQUEST_CODE_MAP = 1;
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    /** Callbacks of the chat screen that the hosting code answers. */
    public interface EaseChatFragmentHelper {
        /** Before each send: a chance to add attributes to the message. */
        void onSetMessageAttributes(EMMessage message);

        /** The title bar was tapped. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** Returns true when handled. */
        boolean onMessageBubbleClick(EMMessage message, View view);

        void onMessageBubbleLongClick(EMMessage message, View view);

        /** Returns true when handled; otherwise 1 takes a photo, 2 picks a picture, 3 shares a position. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Rows of the app's own, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected String toChatUsername;
    protected int chatType;
    protected Parcelable visitorInfo;
    protected EMConversation conversation;
    protected TextView titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected boolean isMessageListInited;
    protected EMMessage contextMenuMessage;
    protected GroupListener groupListener;
    protected ChatRoomListener chatRoomListener;
    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener;
    protected File cameraFile;

    private EaseChatFragmentHelper chatFragmentHelper;
    private boolean showTitleBar = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    /** As onCreateView, with the title bar shown or not. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState,
                             boolean enableChatToolbar) {
        showTitleBar = enableChatToolbar;
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatType = args.getInt("chatType", 1);
        toChatUsername = args.getString("userId");
        visitorInfo = args.getParcelable("visitor");
        initView();
        setUpView();
    }

    protected void initView() {
        View view = getView();
        titleBar = view.findViewById(R.id.ease_chat_title);
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        titleBar.setOnClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        messageList = view.findViewById(R.id.ease_chat_message_list);
        inputMenu = view.findViewById(R.id.ease_chat_input_menu);
        extendMenuItemClickListener = (itemId, itemView) -> {
            if (chatFragmentHelper != null && chatFragmentHelper.onExtendMenuItemClick(itemId, itemView)) {
                return;
            }
            if (itemId == 1) {
                selectPicFromCamera();
            } else if (itemId == 2) {
                selectPicFromLocal();
            } else if (itemId == 3) {
                itemLocationClick();
            }
        };
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
    }

    /** Sets the screen up once the arguments are read; ChatFragment replaces this. */
    protected void setUpView() {
        titleBar.setText(toChatUsername);
        // This stub never reads a "forward_msg_id" argument, which EaseUI's setUpView hands to
        // forwardMessage, so here forwardMessage runs only when a subclass calls it.
        if (chatType != 3) {
            onConversationInit();
            onMessageListInit();
        } else {
            onChatRoomViewCreation();
        }
        setRefreshLayoutListener();
    }

    /** The extend menu's items (inputMenu.registerExtendMenuItem); none by default. */
    protected void registerExtendMenuItem() {
    }

    /** Extend-menu item 3 when the helper leaves it: the screen picks a position (none by default). */
    protected void itemLocationClick() {
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    /** Opens the conversation and marks its messages as read. */
    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                EaseCommonUtils.getConversationType(chatType), true);
        if (conversation != null) {
            markRead(conversation.getAllMessages());
        }
    }

    protected void onMessageListInit() {
        messageList.init(conversation, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message, View view) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message, view);
            }

            @Override
            public void onBubbleLongClick(EMMessage message, View view) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message, view);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }

            @Override
            public void onResendClick(EMMessage message) {
                EaseChatFragment.this.onResendClick(message);
            }
        });
        isMessageListInited = true;
    }

    /** A chat room is joined first; its conversation and list are set up once the join succeeds. */
    protected void onChatRoomViewCreation() {
        EMClient.getInstance().chatroomManager().joinChatRoom(toChatUsername, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
                if (!isAdded()) {
                    return;
                }
                titleBar.setText(room.getName());
                onConversationInit();
                onMessageListInit();
            }

            @Override
            public void onError(int error, String errorMsg) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /** Pulling the list down shows older messages. */
    protected void setRefreshLayoutListener() {
        messageList.getSwipeRefreshLayout().setOnRefreshListener(() -> {
            if (isMessageListInited) {
                messageList.loadMore();
            }
            messageList.getSwipeRefreshLayout().setRefreshing(false);
        });
    }

    /** Resends a failed message (its status set back to CREATE); returns true. */
    public boolean onResendClick(EMMessage message) {
        message.setStatus(EMMessage.Status.CREATE);
        sendMessage(message);
        return true;
    }

    /** Touches on a press-to-speak button; this stand-in's input bar has no voice input, so nothing calls it here. */
    public void onPressToSpeakBtnTouch(View v, MotionEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing in this stub creates or registers groupListener or chatRoomListener, unlike
        // EaseUI, which adds them while setting up group and chat-room screens; here they are
        // removed only if a subclass set and registered them.
        if (groupListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupListener);
        }
        if (chatRoomListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomListener(chatRoomListener);
        }
        if (chatType == 3 && toChatUsername != null) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(toChatUsername);
        }
    }

    // ---------------------------------------------------------------------------------------------------------
    // Messages arriving

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean ours = false;
        for (EMMessage message : messages) {
            String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (id != null && id.equals(toChatUsername)) {
                ours = true;
            }
        }
        if (ours && conversation != null) {
            markRead(conversation.getAllMessages());
            if (isMessageListInited) {
                messageList.refreshSelectLast();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }

    /** Marks received messages as read; in a one-to-one chat the sender is told. */
    private void markRead(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                message.setUnread(false);
                if (chatType == 1) {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------------
    // Sending

    protected void sendTextMessage(String content) {
        if (!TextUtils.isEmpty(content)) {
            sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        }
    }

    protected void sendLocationMessage(double latitude, double longitude, String address) {
        sendMessage(EMMessage.createLocationSendMessage(latitude, longitude, address, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendFileMessage(String filePath) {
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    protected void sendPicByUri(Uri uri) {
        String path = pathOf(uri, PathUtil.getInstance().getImagePath());
        if (path != null) {
            sendImageMessage(path);
        }
    }

    protected void sendFileByUri(Uri uri) {
        String path = pathOf(uri, PathUtil.getInstance().getFilePath());
        if (path != null) {
            sendFileMessage(path);
        }
    }

    /** Sends to this chat: the helper may add attributes first; the list follows the message's status. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setChatType(chatType == 1 ? EMMessage.ChatType.Chat
                : chatType == 2 ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.ChatRoom);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                refreshList();
            }

            @Override
            public void onError(int code, String error) {
                refreshList();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    private void refreshList() {
        if (isMessageListInited && isAdded()) {
            messageList.refresh();
        }
    }

    /** Sends a copy of one of the logged-in user's messages (found by id) to this chat. */
    protected void forwardMessage(String forwardMsgId) {
        EMMessage source = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (source == null) {
            return;
        }
        switch (source.getType()) {
            case TXT:
                sendTextMessage(((EMTextMessageBody) source.getBody()).getMessage());
                break;
            case LOCATION:
                EMLocationMessageBody location = (EMLocationMessageBody) source.getBody();
                sendLocationMessage(location.getLatitude(), location.getLongitude(), location.getAddress());
                break;
            case IMAGE:
                sendImageMessage(filePath((EMFileMessageBody) source.getBody()));
                break;
            case VIDEO:
                EMVideoMessageBody video = (EMVideoMessageBody) source.getBody();
                String thumb = !TextUtils.isEmpty(video.getLocalThumb()) ? video.getLocalThumb()
                        : stripFileScheme(video.getThumbnailUrl());
                sendVideoMessage(filePath(video), thumb, video.getDuration());
                break;
            case FILE:
                sendFileMessage(filePath((EMFileMessageBody) source.getBody()));
                break;
            default:
                break;
        }
    }

    private static String filePath(EMFileMessageBody body) {
        return !TextUtils.isEmpty(body.getLocalUrl()) ? body.getLocalUrl() : stripFileScheme(body.getRemoteUrl());
    }

    private static String stripFileScheme(String url) {
        return url != null && url.startsWith("file://") ? url.substring("file://".length()) : url;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Pictures, files and positions from other screens

    /** Takes a photo with the camera app; it is sent when the photo comes back. */
    protected void selectPicFromCamera() {
        Context context = getContext();
        cameraFile = new File(PathUtil.getInstance().getImagePath(), "camera" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    /** Camera photo, picked picture, or a position ("latitude", "longitude", "address") come back here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                sendPicByUri(data.getData());
            }
        } else if (requestCode == REQUEST_CODE_MAP && data != null) {
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                sendLocationMessage(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), address);
            }
        }
    }

    /** The file behind a file:// path, or a content:// document copied into the folder. */
    private String pathOf(Uri uri, File folder) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no name known: a made-up one below
        }
        File copy = new File(folder, TextUtils.isEmpty(name) ? "file" + System.currentTimeMillis() : name);
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return copy.getAbsolutePath();
    }

    // ---------------------------------------------------------------------------------------------------------

    /** Leaves the screen when the logged-in user is out of this group, or it is gone. */
    public class GroupListener implements EMGroupChangeListener {
        @Override
        public void onUserRemoved(String groupId, String groupName) {
            leaveIf(groupId);
        }

        @Override
        public void onGroupDestroyed(String groupId, String groupName) {
            leaveIf(groupId);
        }
    }

    /** Leaves the screen when this chat room is gone or the logged-in user was put out of it. */
    public class ChatRoomListener implements EMChatRoomChangeListener {
        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            leaveIf(roomId);
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
        }

        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
            if (participant != null && participant.equals(EMClient.getInstance().getCurrentUser())) {
                leaveIf(roomId);
            }
        }

        @Override
        public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {
        }

        @Override
        public void onMuteListRemoved(String chatRoomId, List<String> mutes) {
        }

        @Override
        public void onAdminAdded(String chatRoomId, String admin) {
        }

        @Override
        public void onAdminRemoved(String chatRoomId, String admin) {
        }

        @Override
        public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {
        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {
        }
    }

    private void leaveIf(String id) {
        if (id != null && id.equals(toChatUsername) && getActivity() != null) {
            getActivity().finish();
        }
    }
}
