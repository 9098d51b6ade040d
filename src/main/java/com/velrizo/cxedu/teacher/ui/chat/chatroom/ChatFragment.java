/*
 * Runs the chat screen for one-to-one, group and chat-room conversations by extending
 * EaseChatFragment and registering itself as that fragment's helper, so bubble, avatar, resend and
 * extend-menu taps all come to the overrides here. setUpView picks the title and listeners by
 * chatType, loads the conversation and, when visitor info is present, checks the customer-service
 * session and may insert a greeting through the WeakHandler. Pickers and the recorder are started
 * with request codes that onActivityResult switches on to send files, pictures and videos.
 * Withdrawing a message replaces it locally with a recall notice, posts a MessageWithdrawEvent and
 * sends a revoke CMD message, while EventBus subscribers refresh the list and title. mTopBar must
 * be set through newChatFragment or setTopBar before setUpView runs, since setUpView calls it
 * directly.
 */
package com.velrizo.cxedu.teacher.ui.chat.chatroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseAtMessageHelper;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatRecallPresenter;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.manager.event.GroupNameChangeEvent;
import com.velrizo.cxedu.teacher.manager.event.MessageWithdrawEvent;
import com.velrizo.cxedu.teacher.manager.event.SimpleInfoEvent;
import com.velrizo.cxedu.teacher.ui.location.LocationActivity;
import com.velrizo.cxedu.teacher.ui.location.LocationShowActivity;
import com.velrizo.cxedu.teacher.ui.mediapreview.MediaPreviewActivity;
import com.velrizo.cxedu.teacher.ui.video.GSYVideoPlayActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.Toaster;
import com.velrizo.cxedu.teacher.util.UriPathUtil;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.dialog.GroupMemberOperationDialog;
import com.velrizo.cxedu.teacher.widget.dialog.VideoOperationDialog;
import com.velrizo.cxedu.teacher.widget.popup.Popup;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单聊和群聊页面
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper,
        WeakHandler.WeakHandlerCallBack{
    /**
     * video
     */
    static final int ITEM_VIDEO = 4;
    /**
     * file
     */
    static final int ITEM_FILE = 5;

    /**
     * Row type that CustomChatRowProvider returns for recall-notice text messages; the provider
     * reports 14 custom row types in total, so this value sits inside that range.
     */
    private static final int MESSAGE_TYPE_RECALL = 9;
    //=============================================================================================
    private MyTopBarLayout mTopBar;

    /**
     * A new dialog is created on each avatar click in showOperationDialog; the field keeps only
     * the latest one, which onDestroy releases.
     */
    private GroupMemberOperationDialog mOperationDialog;
    /**
     * Built once, on the first video tap in showChooseOrTakeDialog, and reused for every later
     * tap; released in onDestroy.
     */
    private VideoOperationDialog mVideoOperationDialog;
    /**
     * Carries greeting results from SDK callbacks to handlerMessage: what 100 means use the cached
     * greeting, and what 101 carries the fetched text in obj.
     */
    private WeakHandler handler = new WeakHandler<>(this);
    //=============================================================================================
    public static ChatFragment newChatFragment(MyTopBarLayout topBarLayout, Bundle args){
        ChatFragment fragment = new ChatFragment();
        // Set before the fragment is attached, because setUpView, the typing handler and the event
        // subscribers call mTopBar directly and would throw if it were null.
        fragment.setTopBar(topBarLayout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);

        // Builds an album with camera enabled and sets the FileProvider authority for camera
        // captures; it is not started here, and the pickers that are actually started are built in
        // choosePictureAndTake and showChooseOrTakeDialog.
        EasyPhotos.createAlbum(this, true,
                GlideManager.getInstance())//参数说明：上下文，是否返回相机选择，GlideEngine
                .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Plain pass-through to EaseChatFragment.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState, boolean enableChatToolbar) {
        // The base class builds the layout and toolbar; the fragment then subscribes to EventBus
        // so that message, withdraw, nickname and group-name events can update this screen.
        View view = super.onCreateView(inflater, container, savedInstanceState, enableChatToolbar);
        EventBus.getDefault().register(this);
        return view;
    }

    //=============================================================================================
    @Override
    protected void setUpView() {
        // The host's MyTopBarLayout takes the place of the base title bar, so every title change
        // below goes to mTopBar.
        hideTitleBar();

        // Registers this class as the helper, so EaseChatFragment forwards bubble, avatar, resend,
        // extend-menu and custom-row callbacks to the overrides below.
        setChatFragmentHelper(this);
        // The first title is the raw conversation id; it is replaced below once a nickname or
        // group name is known.
        mTopBar.setTitle(toChatUsername);

        // chatType 1 is a one-to-one chat, 2 is a group, and any other value takes the chat-room
        // branch.
        if (chatType == 1) { // 单聊
            if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
                EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
                // The nickname is shown only once IMManager reports it initialised; until then a
                // loading text stays until a SimpleInfoEvent reaches getSimpleInfoSuccess.
                if (IMManager.getInstance().isUserNickInit(user)) {
                    mTopBar.setTitle(user.getNickname());
                } else {
                    mTopBar.setTitle(R.string.notice_loading);
                }
            }
        } else { // 群聊
            if (chatType == 2) {
                // The group name comes from the local group cache; if the group is not cached, the
                // id stays as the title until a GroupNameChangeEvent arrives.
                EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
                if (null != group) {
                    mTopBar.setTitle(group.getGroupName());
                }
                // The listener is kept in an inherited field and registered with the SDK so that
                // group changes reach this screen.
                groupListener = new GroupListener();
                EMClient.getInstance().groupManager().addGroupChangeListener(groupListener);
            } else {
                // Every chatType other than 1 and 2 registers a chat-room listener and hands setup
                // to onChatRoomViewCreation.
                chatRoomListener = new ChatRoomListener();
                EMClient.getInstance().chatroomManager().addChatRoomChangeListener(chatRoomListener);
                onChatRoomViewCreation();
            }

        }

        // Chat rooms skip the conversation and list setup done here, because they went through
        // onChatRoomViewCreation above.
        if (chatType != 3) {
            onConversationInit();
            onMessageListInit();
            // visitorInfo is inherited; when it is set, the chat is treated as a customer-service
            // session that may receive a greeting.
            if (null != visitorInfo) {
                checkCustomServiceAlreadyConnect();
            }
        }

        setRefreshLayoutListener();

        // The optional "forward_msg_id" argument names a message to forward into this chat as soon
        // as the view is ready; getArguments is assumed non-null, which holds when newChatFragment
        // gets a non-null Bundle.
        String key = getArguments().getString("forward_msg_id");
        if (key != null){
            forwardMessage(key);
        }
    }

    // 开场白
    @Override
    public void handlerMessage(Message msg) {
        // Runs when getWelcomeText posts to the handler, and turns the greeting text into a fake
        // incoming message.
        EMMessage message = null;
        switch (msg.what) {
            // Code 100 is sent when the fetch failed or returned nothing, so the greeting last
            // saved in preferences is used; if none was saved, createReceivedTextMsg returns null
            // and nothing is inserted.
            case 100:
                // 默认的开场白
                message = createReceivedTextMsg(PreferencesHelper.getString("sp_custom_service_welcome"));
                break;
            // Code 101 carries the freshly fetched greeting string in msg.obj.
            case 101:
                // 获取到开场白，直接显示
                message = createReceivedTextMsg((String)msg.obj);
                break;
            default:
                break;
        }

        // The greeting is inserted into the open conversation and also saved through the chat
        // manager, then the list is redrawn.
        if (message != null) {
            conversation.insertMessage(message);
            EMClient.getInstance().chatManager().saveMessage(message);
            refresh();
        }
    }

    /**
     * 模拟开场
     */
    public void getWelcomeText() {
        // Asks the customer-service SDK for the configured greeting; results go through the
        // handler instead of touching views inside the callback.
        ChatClient.getInstance().chatManager().getEnterpriseWelcome(new ValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                // An empty reply falls back to the cached greeting (what 100) and does not
                // overwrite the cache.
                if (TextUtils.isEmpty(value)){
                    handler.sendEmptyMessage(100);
                    return;
                }
                Message message = Message.obtain();
                message.what = 101;
                message.obj = value;
                handler.sendMessage(message);
                // The greeting is cached after it is posted, so the fallback path has text the
                // next time the fetch fails or comes back empty.
                PreferencesHelper.putString("sp_custom_service_welcome", value);
            }

            @Override
            public void onError(int error, String errorMsg) {
                handler.sendEmptyMessage(100);
            }
        });
    }

    /**
     * 检查是否已连接客服，未连接时获取开场白
     */
    public void checkCustomServiceAlreadyConnect() {
        // An empty session id means no agent session is open, so the greeting is requested; an
        // error also requests it, so a failed check still shows a greeting.
        ChatClient.getInstance().chatManager().getCurrentSessionId(toChatUsername, new ValueCallBack<String>() {
            @Override
            public void onSuccess(String value) {
                if (TextUtils.isEmpty(value)){
                    getWelcomeText();
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                getWelcomeText();
            }
        });
    }

    /**
     * Builds a message that only looks incoming: it is created as a send message, then given
     * direction RECEIVE, status SUCCESS and acked, so it renders as a finished received message
     * and is never actually sent.
     */
    private EMMessage createReceivedTextMsg(String content) {
        // Null or empty content returns null, which handlerMessage treats as nothing to insert.
        if (TextUtils.isEmpty(content)){
            return null;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        EMTextMessageBody textMessageBody = new EMTextMessageBody(content);
        message.addBody(textMessageBody);
        message.setUnread(false);
        message.setTo("client1");
        message.setFrom("client1");
        message.setChatType(EMMessage.ChatType.Chat);
        // Both the message time and the local time are set to the current time.
        message.setMsgTime(System.currentTimeMillis());
        message.setLocalTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.SUCCESS);
        message.setAcked(true);
        message.setDirection(EMMessage.Direct.RECEIVE);
        return message;
    }
    //=============================================================================================
    // 注册扩展菜单栏的点击事件
    @Override
    protected void registerExtendMenuItem() {
        // 图片
        inputMenu.registerExtendMenuItem(R.string.attach_picture, R.drawable.icon_chat_picture, 2, extendMenuItemClickListener);
        // 文件
        inputMenu.registerExtendMenuItem(R.string.attach_file, R.drawable.icon_chat_file, ITEM_FILE, extendMenuItemClickListener);
        // 视频
        inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.icon_chat_video, ITEM_VIDEO, extendMenuItemClickListener);
        // 位置
        inputMenu.registerExtendMenuItem(R.string.attach_location, R.drawable.icon_chat_location, 3, extendMenuItemClickListener);
    }

    // 以下部分是点击 “位置” 之后的操作
    @Override
    protected void itemLocationClick() {
        // getContext is cast to Activity, so this fragment must be hosted by an Activity context
        // for the location picker to open.
        LocationActivity.startActionForResult((Activity) getContext(), REQUEST_CODE_MAP);
    }

    @Override
    public void onCmdMessageReceived(final List<EMMessage> messages) {
        // Each CMD message is inspected, but only the TypingBegin and TypingEnd actions change
        // anything; this override does not call super, so other actions such as cmdRevoke are only
        // logged here.
        for (final EMMessage message : messages) {
            EMCmdMessageBody cmdBody = (EMCmdMessageBody) message.getBody();
            EMLog.i("EaseChatFragment", "Receive cmd message: " + cmdBody.action() + " - " + cmdBody.isDeliverOnlineOnly());
            final EMCmdMessageBody finalCmdBody = cmdBody;
            // Title changes are posted to the UI thread because views may only be changed there.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if("TypingBegin".equals(finalCmdBody.action())){
                        // Only typing events sent by this chat's peer change the title; typing
                        // events from anyone else are ignored.
                        if (message.getFrom().equals(toChatUsername)){
                            mTopBar.setTitle(getString(R.string.alert_during_typing));
                        }
                    }else if("TypingEnd".equals(finalCmdBody.action())){
                        if (message.getFrom().equals(toChatUsername)){
                            // TypingEnd sets the title back to toChatUsername.
                            mTopBar.setTitle(toChatUsername);
                        }
                    }
                }
            });
        }
    }

    //=============================================================================================
    public void setTopBar(MyTopBarLayout topBar) {
        mTopBar = topBar;
    }

    @Override
    public void onDestroy() {
        // Releases any operation dialogs that were created, then unregisters from EventBus so
        // events stop reaching the destroyed fragment.
        super.onDestroy();
        if (mOperationDialog != null) {
            mOperationDialog.onDestroy();
        }
        if (mVideoOperationDialog != null) {
            mVideoOperationDialog.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    // 刷新数据
    public void refresh() {
        // Refreshes that arrive from events before the base class has set up the message list are
        // dropped.
        if(isMessageListInited) {
            messageList.refresh();
        }
    }

    /**
     * 点击头像显示的成员操作弹框
     * @param userId
     */
    public void showOperationDialog(String userId) {
        // Uses the child fragment manager, so the dialog lives and dies with this fragment.
        mOperationDialog = GroupMemberOperationDialog.create(getChildFragmentManager());
        mOperationDialog.setOnOperationClickListener(new GroupMemberOperationDialog.OnOperationClickListener() {
            @Override
            public void onChat() {
                mOperationDialog.dismiss();
                // The chat option opens a one-to-one chat (type 1) with the member whose avatar
                // was tapped.
                ChatRoomActivity.startAction(getActivity(), 1, userId);
            }

            @Override
            public void onForbidden() {
                mOperationDialog.dismiss();
            }

            @Override
            public void onRemove() {
                mOperationDialog.dismiss();
            }
        });
        // The dialog is always told that the current user is neither admin nor owner.
        mOperationDialog.setIsAdminOrOwner(false);
        mOperationDialog.show();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * context menu
     *
     */
    public void showMessageOperationPopupWindow(final EMMessage message, View view) {
        // Builds the long-press menu; which items show depends on the message type, the sender and
        // the user's group role.
        Popup popup = new Popup(getContext());
        popup.setAnimStyle(3);
        popup.setPreferredDirection(QMUIPopup.DIRECTION_TOP);
        popup.setPopupTopBottomMinMargin(0);

        View inflate = getLayoutInflater().inflate(R.layout.popup_chat_operation, null, false);
        // The menu row fills the width and is 35dp tall.
        inflate.setLayoutParams(popup.generateLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dp2px(getContext(), 35)));

        View firstLine = inflate.findViewById(R.id.chatOperationLineFirst);
        View secondLine = inflate.findViewById(R.id.chatOperationLineSecond);
        View thirdLine = inflate.findViewById(R.id.chatOperationLineThird);

        QMUIAlphaTextView tvDelete = (QMUIAlphaTextView) inflate.findViewById(R.id.chatOperationDelete);
        tvDelete.setOnClickListener((v) -> {
            popup.dismiss();
            // Delete is always offered, and it goes through the confirmation in
            // showDeleteOneMessageDialog.
            showDeleteOneMessageDialog(message);
        });

        QMUIAlphaTextView tvCopy = (QMUIAlphaTextView) inflate.findViewById(R.id.chatOperationCopy);
        tvCopy.setOnClickListener((v) -> {
            popup.dismiss();
            // Copy acts only on text messages, which matches the visibility rule set below.
            if (message.getType() == EMMessage.Type.TXT) {
                //获取文本消息
                EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
                copyToClipboard(txtBody.getMessage());
            }
        });

        QMUIAlphaTextView tvWithdraw = (QMUIAlphaTextView) inflate.findViewById(R.id.chatOperationWithdraw);
        tvWithdraw.setOnClickListener((v) -> {
            popup.dismiss();
            // The withdraw window is 120,000 ms (two minutes) from the message time; for example,
            // a message sent 90 s ago is withdrawn, while one sent 150 s ago shows the over-time
            // notice.
            long msgTime = message.getMsgTime();
            // 判断是否超出两分钟
            if (System.currentTimeMillis() - msgTime > 120 * 1000) {
                //弹框自己主动提示
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage(R.string.notice_withdraw_message_over_two_minutes)
                        .addAction(R.string.confirm, (dialog, index) -> dialog.dismiss())
                        .create(R.style.QMUI_Dialog)
                        .show();
            } else {
                withDrawMessage(message);
            }
        });

        QMUIAlphaTextView cvGroupWithdraw = (QMUIAlphaTextView) inflate.findViewById(R.id.chatOperationGroupWithdraw);
        cvGroupWithdraw.setOnClickListener((v) -> {
            popup.dismiss();
            // The admin withdraw option goes through showGroupDeleteOneMessageDialog, which
            // deletes the message on the server before removing it locally.
            showGroupDeleteOneMessageDialog(message);
        });


        popup.setContentView(inflate);

        // Withdraw and its divider appear only for the current user's own messages, and Copy and
        // its divider only for text messages.
        boolean currentUser = IMManager.getInstance().isMessageOfCurrentUser(message);
        tvWithdraw.setVisibility(currentUser ? View.VISIBLE : View.GONE);
        secondLine.setVisibility(currentUser ? View.VISIBLE : View.GONE);
        tvCopy.setVisibility(message.getType() == EMMessage.Type.TXT ? View.VISIBLE : View.GONE);
        firstLine.setVisibility(message.getType() == EMMessage.Type.TXT ? View.VISIBLE : View.GONE);


        // The admin withdraw item and the third divider are made visible only in group chats where
        // the current user is an admin or the owner; otherwise they keep their visibility from the
        // layout.
        if (chatType == 2) {
            EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);

            if (group != null) {
                if (IMManager.getInstance().isCurrentAdmin(group.getAdminList()) ||
                        IMManager.getInstance().isCurrentOwner(group)) {
                    thirdLine.setVisibility(View.VISIBLE);
                    cvGroupWithdraw.setVisibility(View.VISIBLE);
                }
            }
        }

        // Prevents showing the same popup twice.
        if (!popup.isShowing()) {
            popup.show(view);
        }
    }

    /**
     * 群主撤销别人消息长按出现的弹框
     * @param message
     */
    public void showGroupDeleteOneMessageDialog(final EMMessage message) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(R.string.notice_delete_this_message_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {

                    dialog.dismiss();
                    // After confirmation, asks the server to delete the record for this group id
                    // and message id; the first argument is passed as null.
                    Injection.provideHomeSchoolLinkRepository(getContext())
                            .deleteAppointChatRecord(null, toChatUsername,
                                    message.getMsgId(), new RetrofitCallback() {
                                        @Override
                                        public void onSuccess(ResultModel result) {
                                            // The message is removed locally only after the server
                                            // succeeds, so a failed request leaves it in the list.
                                            IMManager.getInstance().removeOneMessage(message);
                                            messageList.refresh();
                                        }

                                        @Override
                                        public void onFailed(ErrorModel errorModel) {
                                            // On failure, errorModel.toString() is shown in a
                                            // toast.
                                            Toaster.showShort(getContext(), errorModel.toString());
                                        }
                                    });
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    /**
     * 删除单个message操作
     * @param message
     */
    public void showDeleteOneMessageDialog(final EMMessage message) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(R.string.notice_delete_this_message_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    // No server call is made here: the message is removed through IMManager and
                    // the list is refreshed.
                    IMManager.getInstance().removeOneMessage(message);
                    messageList.refresh();
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    /**
     * 撤回消息
     * @param message
     */
    public void withDrawMessage(EMMessage message) {
        // A withdraw removes the message locally, clears the @-me marker, inserts a recall notice,
        // posts an event and then sends the revoke CMD, so the sender's screen updates before the
        // peer is told.
        conversation.removeMessage(message.getMsgId());
        // A withdrawn group message that mentioned the current user is removed from
        // EaseAtMessageHelper's @-me tracking for that group.
        if (message.getChatType() == EMMessage.ChatType.GroupChat && EaseAtMessageHelper.get().isAtMeMsg(message)) {
            EaseAtMessageHelper.get().removeAtMeGroup(message.getTo());
        }
        EMMessage messageNotification = EMMessage.createSendMessage(EMMessage.Type.TXT);
        // The notice text is formatted with "您" (you) as the one who withdrew.
        EMTextMessageBody txtBody = new EMTextMessageBody(String.format(getString(R.string.notice_someone_withdraw_one_message), "您"));
        messageNotification.addBody(txtBody);
        messageNotification.setFrom(message.getFrom());
        messageNotification.setTo(message.getTo());
        messageNotification.setUnread(false);
        // The notice takes the original message's time, so it appears where the withdrawn message
        // was.
        messageNotification.setMsgTime(message.getMsgTime());
        messageNotification.setLocalTime(message.getMsgTime());
        messageNotification.setChatType(message.getChatType());
        // CustomChatRowProvider looks for the "message_recall" attribute to draw this row with
        // EaseChatRecallPresenter.
        messageNotification.setAttribute("message_recall", true);
        messageNotification.setStatus(EMMessage.Status.SUCCESS);
        // The notice is only inserted into the local conversation and is never sent.
        conversation.insertMessage(messageNotification);

        // updateWithdrawMessage, and any other subscriber, refreshes on this event.
        EventBus.getDefault().post(new MessageWithdrawEvent());

        // 发送CMD消息，通知对方进行本地更新
        sendCmdWithDrawMessage(message.getMsgId());
    }

    /**
     * 复制文本到剪贴板
     * @param string
     */
    public void copyToClipboard(String string){
        // Copies the text as plain text under the label "Label" and then confirms with a toast.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label",string);
        //把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);

        Toaster.showShort(getContext(), getString(R.string.notice_copy_to_clipboard_success));
    }

    @Override
    public void onAvatarClick(String username) {
        // Tapping your own avatar does nothing; tapping anyone else's opens the member dialog.
        if (!EMClient.getInstance().getCurrentUser().equals(username)) {
            showOperationDialog(username);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onResendClick(EMMessage message) {
        // Resend asks for confirmation first; on confirm the status is set back to CREATE before
        // sendMessage, which clears the failed state.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(R.string.notice_resend_confirm)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    message.setStatus(EMMessage.Status.CREATE);
                    sendMessage(message);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog)
                .show();

        // Returning true reports the resend click as handled here.
        return true;
    }

    @Override
    public void onPressToSpeakBtnTouch(View v, MotionEvent event) {
        // Only asks for the RECORD_AUDIO permission on ACTION_DOWN; both callbacks are empty, so
        // this override never starts or blocks recording.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            PermissionHelper.createPermissionManager(
                    this,
                    PermissionHelper.PermissionGroupType.RECORD_AUDIO,
                    new PermissionCallback() {
                        @Override
                        public void onPermissionResult(boolean result) {

                        }

                        @Override
                        public void onPermissionRationale() {

                        }
                    }
            ).request();
        }
    }

    /**
     * 聊天消息中间的气泡的点击事件
     * @param message
     * @param v
     * @return
     */
    @Override
    public boolean onMessageBubbleClick(EMMessage message, View v) {
        // Returning true marks the click as handled; VOICE and FILE return false, so the click is
        // reported as not handled.
        EMMessage.Type messageType = message.getType();
        switch (messageType){
            case TXT:
                //文本消息
                break;
            case IMAGE:
                EMImageMessageBody emImageMessageBody =  (EMImageMessageBody)message.getBody();
                String localUrl = emImageMessageBody.getLocalUrl();
                // Your own images are previewed from the local path and received ones from the
                // remote URL; videos below follow the same rule.
                if (IMManager.getInstance().isMessageOfCurrentUser(message)){
                    MediaPreviewActivity.startAction(v, getActivity(), localUrl);
                }else{
                    MediaPreviewActivity.startAction(v, getActivity(), emImageMessageBody.getRemoteUrl());
                }
                break;
            case VOICE:
                //语音消息
                return false;
            case LOCATION:
                EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
                // Opens the map view with the latitude, longitude and address stored in the
                // location message.
                LocationShowActivity.startAction(getActivity(), body.getLatitude(), body.getLongitude(), body.getAddress());
                break;
            case FILE:
                // 文件消息
                return false;
            case VIDEO:
                //视频消息
                //获取视频的本地地址
                String localPath = ((EMVideoMessageBody)message.getBody()).getLocalUrl();
                //获取视频的网络地址
                String remoteUrl = ((EMVideoMessageBody)message.getBody()).getRemoteUrl();
                if (IMManager.getInstance().isMessageOfCurrentUser(message)){
                    GSYVideoPlayActivity.startAction(v, getActivity(), false,
                            localPath, "");
                }else{
                    GSYVideoPlayActivity.startAction(v, getActivity(), false,
                            remoteUrl, "");
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * 长按某一行消息时触发的回调
     * @param message
     * @param v
     */
    @Override
    public void onMessageBubbleLongClick(EMMessage message, View v) {
        // Stores the message in the inherited contextMenuMessage before the menu opens.
        contextMenuMessage = message;
        showMessageOperationPopupWindow(message, v);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }

    @Override
    public void onEnterToChatDetails() {

    }

    /**
     * 点击extendMenu扩展菜单的监听事件
     * @param itemId module layout ItemId
     * @param view
     * @return
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Maps extend-menu ids to actions: 2 pictures, 3 location, ITEM_VIDEO the choose-or-record
        // dialog and ITEM_FILE the system file picker; id 1 takes a photo once the camera
        // permission is granted.
        switch (itemId) {
            case 1: // 拍照
                PermissionHelper.createPermissionManager(
                        this,
                        PermissionHelper.PermissionGroupType.CAMERA,
                        new PermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean result) {
                                if (result){
                                    selectPicFromCamera();
                                }
                            }

                            @Override
                            public void onPermissionRationale() {

                            }
                        }
                ).request();
                break;
            case 2:
                choosePictureAndTake();
                break;
            case 3:
                itemLocationClick();
                break;

            case ITEM_VIDEO:
                showChooseOrTakeDialog();
                break;
            case ITEM_FILE:
                selectFileFromLocal();
                break;
        }

        // Always reports the menu click as handled.
        return true;
    }


    private void showChooseOrTakeDialog(){
        // The dialog and its listener are built only once; later taps just show the same instance
        // again.
        if (mVideoOperationDialog == null){
            mVideoOperationDialog = new VideoOperationDialog();
            mVideoOperationDialog.setOnOperationClickListener(new VideoOperationDialog.OnOperationClickListener() {
                @Override
                public void onChooseVideo() {
                    PermissionHelper.createPermissionManager(
                            ChatFragment.this,
                            PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                            new PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean result) {
                                    if (result){
                                        // Video-only album, one item, camera off, using request
                                        // code 100, the same code as the picture picker, so
                                        // onActivityResult tells the two apart by the type of each
                                        // returned item.
                                        EasyPhotos.createAlbum(ChatFragment.this, false,
                                                GlideManager.getInstance())//参数说明：上下文，是否返回相机选择，GlideEngine
                                                .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                                .setCount(1)
                                                .setVideo(true)
                                                .setPuzzleMenu(false)
                                                .start(100);//参数说明：requestCode
                                    }
                                }

                                @Override
                                public void onPermissionRationale() {

                                }
                            }
                    ).request();
                }

                @SuppressLint("CheckResult")
                @Override
                public void onRecordVideo() {
                    PermissionHelper.createPermissionManager(
                            ChatFragment.this,
                            PermissionHelper.PermissionGroupType.RECORD_VIDEO,
                            new PermissionCallback() {
                                @Override
                                public void onPermissionResult(boolean result) {
                                    if (result){
                                        // Starts the recorder from the host activity with request
                                        // code 115, which onActivityResult here handles by
                                        // building a thumbnail and sending the video.
                                        VideoRecorderActivity.startActionForResult(
                                                ChatFragment.this.getActivity(), 115);
                                    }
                                }

                                @Override
                                public void onPermissionRationale() {

                                }
                            }
                    ).request();
                }
            });
        }

        mVideoOperationDialog.show(getChildFragmentManager());
    }

    public void choosePictureAndTake(){
        // Picture album after the storage and camera permissions: up to 9 items, GIFs allowed,
        // videos excluded, camera option shown, result under request code 100.
        PermissionHelper.createPermissionManager(
                this,
                PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA,
                new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean result) {
                        if (result){
                            EasyPhotos.createAlbum(ChatFragment.this, true,
                                    GlideManager.getInstance())//参数说明：上下文，是否返回相机选择，GlideEngine
                                    .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
                                    .setCount(9)
                                    .setGif(true)
                                    .setVideo(false)
                                    .setPuzzleMenu(false)
                                    .start(100);//参数说明：requestCode
                        }
                    }

                    @Override
                    public void onPermissionRationale() {

                    }
                }
        ).request();
    }

    protected void selectFileFromLocal() {
        // System content picker for any MIME type with multiple selection allowed; the result
        // comes back under 132, as getData for a single file or as ClipData for several.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setType("*/*");
        startActivityForResult(intent, 132);
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Supplies the provider that draws recall notices with their own row type.
        return new ChatFragment.CustomChatRowProvider();
    }
    //=============================================================================================

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // super runs first so the base class can handle its own request codes; the cases below run
        // only for RESULT_OK with non-null data.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // 选择的文件
                case 132:
                    // A single pick arrives in getData; when that is null, every ClipData item
                    // that has a URI is sent, and items without one are skipped.
                    Uri uri = data.getData();
                    if (uri != null) {
                        sendFileByUri(uri);
                    } else {
                        ClipData clipData = data.getClipData();
                        if (clipData != null) {
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                if (item.getUri() != null) {
                                    sendFileByUri(item.getUri());
                                }
                            }
                        }
                    }
                    break;
                case 100:
                    // EasyPhotos result list; each entry is sent as a picture or a video depending
                    // on its type.
                    ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    for (int i = 0; i < resultPhotos.size(); i++){
                        Photo photo = resultPhotos.get(i);
                        // Entries whose type does not contain "video" are turned from a file path
                        // into a content Uri and sent as pictures.
                        if (!photo.type.contains("video")){
                            sendPicByUri(UriPathUtil.getImageContentUri(getActivity(), new File(photo.path)));
                        }else {
                            // 视频消息
                            int duration1 = (int)photo.duration;
                            // Picked videos get a JPEG thumbnail at full quality, written to the
                            // image directory before the message is sent with the video path,
                            // thumbnail path and duration truncated to int.
                            String videoPath = photo.path;
                            // The millisecond timestamp suffix gives each thumbnail its own file
                            // name.
                            File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                            try {
                                // try-with-resources closes the stream before sendVideoMessage
                                // reads the thumbnail file.
                                try (FileOutputStream fos = new FileOutputStream(file)) {
                                    Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                                    ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                }
                                sendVideoMessage(videoPath, file.getAbsolutePath(), duration1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 115: // 拍摄了视频，发送
                    // The recorder returns its path and duration as extras, and the duration
                    // defaults to 0 if it is missing.
                    int duration = data.getIntExtra("duration", 0);
                    String videoPath = data.getStringExtra("path");
                    File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                    try {
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        }
                        sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void getVideoFile(){
        // Walks every external MediaStore video row ordered by display name, reading id, title,
        // path, duration and size for each row, then closes the cursor.
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Video.Media.DISPLAY_NAME);
        //通过cursor获取数据库返回的对象
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)); // 获取视频的 id
                //获取视频信息
                String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)); // 获取视频标题
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)); // 获取视频路径
                int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)); // 获取视频时长
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)); // 获取视频大小
            } while (cursor.moveToNext());
        }

        if (cursor!=null) {
            cursor.close();
        }
    }

    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        /**
         * Reserves 14 custom row types with the adapter.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //number of different chat row types
            return 10 + 2 + 2;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Recall notices get MESSAGE_TYPE_RECALL and every other message gets 0.
            if(message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("message_recall", false)){
                return MESSAGE_TYPE_RECALL;
            }
            return 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Uses the same test as getCustomChatRowType so that the row type and the presenter
            // always match; it returns null for all other messages.
            if (message.getType() == EMMessage.Type.TXT && message.getBooleanAttribute("message_recall", false)) {
                return new EaseChatRecallPresenter();
            }
            return null;
        }
    }

    public void sendCmdWithDrawMessage(String msgId) {
        // Sends a "cmdRevoke" command whose "extInfo" attribute is JSON holding the msgId, the
        // current user's name and the conversation id, so receivers can find and remove the
        // message.
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        EMCmdMessageBody body = new EMCmdMessageBody("cmdRevoke");
        cmdMsg.setTo(toChatUsername);
        // chatType 1 is sent as Chat, and every other type, including chat rooms, is sent as
        // GroupChat.
        if (chatType == 1) {
            cmdMsg.setChatType(EMMessage.ChatType.Chat);
        } else {
            cmdMsg.setChatType(EMMessage.ChatType.GroupChat);
        }
        cmdMsg.addBody(body);
        Map<String, String> extInfo = new HashMap<>();
        // 消息的 id，name
        extInfo.put("msgId", msgId);
        // App.getUser() must return a user here, or the withdraw ends in an exception after the
        // local changes are already made.
        extInfo.put("nickName", App.getUser().getUserName());
        extInfo.put("id", toChatUsername);
        cmdMsg.setAttribute("extInfo", GsonUtil.toJson(extInfo));
        // Sent without a callback, so a failed send is not reported on this screen.
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateWithdrawMessage(MessageWithdrawEvent event) {
        // Redraws the list after a withdraw made on this screen or reported through the event bus.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EMMessageEvent event) {
        // Redraws the list whenever an EMMessageEvent is posted.
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void getSimpleInfoSuccess(SimpleInfoEvent event) {
        // Updates the title to the nickname only in one-to-one chats, once user info has arrived.
        if (EaseUserUtils.getUserInfo(toChatUsername) != null) {
            EaseUser user = EaseUserUtils.getUserInfo(toChatUsername);
            if (user != null && chatType == 1) {
                mTopBar.setTitle(user.getNickname());
            }
        }

        refresh();
    }

    // 群名修改后更新标题
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupNameChanged(GroupNameChangeEvent event) {
        // Re-reads the group from the cache on every rename event, whichever group was renamed,
        // and keeps the current title if the group is not cached.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(toChatUsername);
        if (null != group) {
            mTopBar.setTitle(group.getGroupName());
        }
    }
}
