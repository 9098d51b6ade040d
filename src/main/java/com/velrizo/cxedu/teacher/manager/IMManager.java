/*
 * A singleton around the Easemob SDK. It must be set up once through init, which creates the user
 * profile manager, starts EaseUI and registers listeners that forward SDK callbacks to EventBus.
 * Login and logout sync the IM account with App's current user. Command messages are stored
 * through CatchManager together with an unread flag. The read-state methods flip those flags, save
 * the new unread count and post a single CMD_MESSAGE event whenever something changed. The state
 * is mContext and the profile manager: both stay null until init, and the command-message methods
 * return defaults until then.
 */
package com.velrizo.cxedu.teacher.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.cmd.CmdExtInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.manager.event.EMConnectEvent;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 环信（IM）的登录、登出、连接与消息监听，群主/管理员判断，以及命令（cmd）消息的本地已读状态。
 * IM 用户名是应用的 userId。命令消息按菜单 key 存在 CatchManager 中，状态变化后发出
 * EMMessageEvent(CMD_MESSAGE)，列表界面据此刷新红点。
 */
public class IMManager {

    /**
     * Volatile, so the double-checked creation in getInstance never exposes a partly built
     * instance.
     */
    private static volatile IMManager mInstance;

    /**
     * Holds the application context set by init; its null check marks whether init has run.
     */
    private Context mContext;
    /**
     * Replaced with a new instance after each logout, so the profile cache never carries over from
     * one user to the next.
     */
    private IMUserProfileManager mUserProfileManager;

    /**
     * Only two disconnect causes become events: an account removed from the server, and a login on
     * another device. Any other error code, such as a network drop, is ignored here.
     */
    private final EMConnectionListener mConnectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(int errorCode) {
            if (errorCode == EMError.USER_REMOVED) {
                EventBus.getDefault().post(new EMConnectEvent(EMConnectEvent.ERROR_ACCOUNT_REMOVED));
            } else if (errorCode == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                EventBus.getDefault().post(new EMConnectEvent(EMConnectEvent.ERROR_LOGIN_ANOTHER_DEVICE));
            }
        }
    };

    /**
     * Every SDK message callback is forwarded as an EMMessageEvent tagged with its kind. Events
     * are posted on whatever thread the SDK calls back on, so subscribers choose their own thread
     * mode.
     */
    private final EMMessageListener mMessageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.NORMAL_MESSAGE, messages));
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            // Command messages are stored before the event is posted, so subscribers that re-read
            // the read state already see the new entries.
            for (EMMessage message : messages) {
                saveCmdMessage(message);
            }
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.CMD_MESSAGE, messages));
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.MESSAGE_READ, messages));
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.MESSAGE_DELIVERED, messages));
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.MESSAGE_RECALLED, messages));
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.MESSAGE_CHANGED, message, change));
        }
    };

    private IMManager() {
    }

    public static IMManager getInstance() {
        if (mInstance == null) {
            synchronized (IMManager.class) {
                if (mInstance == null) {
                    mInstance = new IMManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 启动 IM（EaseUI 与 EMClient），注册连接与消息监听，并提供聊天用户的昵称头像。App 启动时调用一次。
     */
    public synchronized void init(Context context) {
        // The application context is kept so the singleton never holds on to an Activity.
        mContext = context.getApplicationContext();
        mUserProfileManager = new IMUserProfileManager(mContext);
        mUserProfileManager.init(mContext);

        EMOptions options = new EMOptions();
        EaseUI.getInstance().init(mContext, options);
        // The lambda reads the field on each call, so after logout swaps in a new profile manager,
        // the new one is used.
        EaseUI.getInstance().setUserProfileProvider(username -> mUserProfileManager.getUserInfo(username));

        EMClient.getInstance().addConnectionListener(mConnectionListener);
        EMClient.getInstance().chatManager().addMessageListener(mMessageListener);
    }

    // ------------------------------------------------------------------ login

    /**
     * 用当前应用用户登录 IM：已以该用户登录时直接成功；以其他用户登录时先登出
     */
    public void imCheckLogin(EMCallBack callBack) {
        // Steps: with no app user, fail at once. If the IM session already belongs to this user,
        // succeed. If another user is logged in, log out first and then log in. If nobody is
        // logged in, log in directly. Example: the IM user is "u1" and the app user is "u2", so
        // the method logs out and then logs in as "u2" with the app user's password. callBack must
        // not be null.
        User user = App.getUser();
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            // The error is reported synchronously on the caller's thread; in the login paths the
            // SDK calls back later.
            callBack.onError(EMError.INVALID_USER_NAME, "no user logged in");
            return;
        }
        String userId = user.getUserId();
        String current = EMClient.getInstance().getCurrentUser();
        if (userId.equals(current)) {
            callBack.onSuccess();
            return;
        }
        if (current != null) {
            // false keeps the push binding, as described under logout's isReLogin, because this is
            // only a switch to another user.
            EMClient.getInstance().logout(false, new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().login(userId, user.getPassword(), callBack);
                }

                @Override
                public void onError(int code, String error) {
                    callBack.onError(code, error);
                }

                @Override
                public void onProgress(int progress, String status) {
                }
            });
            return;
        }
        EMClient.getInstance().login(userId, user.getPassword(), callBack);
    }

    /**
     * @param isReLogin 是否解绑推送（账号被移除、主动退出时为 true；在其他设备登录后退出为 false）
     */
    public void logout(boolean isReLogin, EMCallBack callBack) {
        // The argument goes directly to the SDK, where true unbinds push. callBack may be null.
        EMClient.getInstance().logout(isReLogin, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Before init, the profile manager stays null and nothing is rebuilt.
                if (mContext != null) {
                    // The cached profile of the user who left must not be shown for the next one.
                    mUserProfileManager = new IMUserProfileManager(mContext);
                }
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) {
                    callBack.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }
        });
    }

    /**
     * @return 本设备上 IM 是否已登录（自动登录会在启动时恢复）
     */
    public boolean isImLoginBefore() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    // ------------------------------------------------------------------ users and groups

    private String getCurrentUserName() {
        // If the SDK reports no current user, for example before IM login, the app's userId is
        // used, so ownership and admin checks still work.
        String current = EMClient.getInstance().getCurrentUser();
        if (current == null && App.getUser() != null) {
            current = App.getUser().getUserId();
        }
        return current;
    }

    public boolean isCurrentUser(String userId) {
        return userId != null && userId.equals(getCurrentUserName());
    }

    public boolean isMessageOfCurrentUser(EMMessage message) {
        return message != null && isCurrentUser(message.getFrom());
    }

    public boolean isCurrentOwner(EMGroup group) {
        return group != null && isCurrentUser(group.getOwner());
    }

    /**
     * Checks the admin list passed in by the caller, not the group's own list.
     */
    public boolean isCurrentAdmin(List<String> adminList) {
        return adminList != null && adminList.contains(getCurrentUserName());
    }

    /**
     * These two variants test any username against the group itself; isOwner gives false for a
     * null name or a null group.
     */
    public boolean isOwner(String username, EMGroup group) {
        return group != null && username != null && username.equals(group.getOwner());
    }

    public boolean isAdmin(String username, EMGroup group) {
        return group != null && group.getAdminList() != null && group.getAdminList().contains(username);
    }

    /**
     * 群主或管理员可以改群名
     */
    public boolean isCanChangeName(EMGroup group, List<String> adminList) {
        return isCurrentOwner(group) || isCurrentAdmin(adminList);
    }

    /**
     * @return 该用户的昵称是否已取到
     */
    public boolean isUserNickInit(EaseUser easeUser) {
        // An empty nickname counts as not loaded yet.
        return easeUser != null && !TextUtils.isEmpty(easeUser.getNickname());
    }

    /**
     * 从所在会话中删除一条消息
     */
    public void removeOneMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        String conversationId;
        // Group and room messages, and single-chat messages this user sent, belong to the
        // conversation of the recipient. A received single-chat message belongs to its sender.
        // Example: a message from "u7" in a single chat is filed under "u7".
        if (message.getChatType() != EMMessage.ChatType.Chat
                || message.direct() == EMMessage.Direct.SEND) {
            conversationId = message.getTo();
        } else {
            conversationId = message.getFrom();
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // The conversation may not exist locally; in that case nothing is removed.
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
    }

    /**
     * 在线客服的访客信息：当前用户
     */
    public Parcelable generateVisitorInfo() {
        User user = App.getUser();
        // The same name is used for both visitor fields; if there is no app user, the IM user name
        // is used instead.
        String name = user == null ? getCurrentUserName() : user.getUserName();
        return new VisitorInfo(name, name);
    }

    /**
     * 从服务器刷新所有缓存过的聊天用户的昵称和头像，完成后发出 SimpleInfoEvent
     */
    public void updateSimpleInfo() {
        // Before init there is no profile manager, so both overloads do nothing.
        if (mUserProfileManager != null) {
            mUserProfileManager.updateLocalUserInfo();
        }
    }

    public void updateSimpleInfo(String username) {
        if (mUserProfileManager != null) {
            mUserProfileManager.updateLocalUserInfo(username);
        }
    }

    // ------------------------------------------------------------------ cmd messages

    /**
     * 命令消息的扩展字段（与 CmdExtInfo 的字段同名）存到其菜单 key 下
     */
    private void saveCmdMessage(EMMessage message) {
        // The method returns early before init and for any message that is not a command message.
        if (mContext == null || message.getType() != EMMessage.Type.CMD) {
            return;
        }
        // Any missing attribute becomes an empty string, and actionMenuKey defaults to
        // belongMenuKey. A message with neither key is dropped before it is saved. The record is
        // stored under the message's action string.
        CmdExtInfo info = new CmdExtInfo();
        info.setMsgAction(((EMCmdMessageBody) message.getBody()).action());
        info.setContent(message.getStringAttribute("content", ""));
        info.setDataId(message.getStringAttribute("dataId", ""));
        info.setMessageTab(message.getStringAttribute("messageTab", ""));
        info.setBelongMenuKey(message.getStringAttribute("belongMenuKey", ""));
        info.setActionMenuKey(message.getStringAttribute("actionMenuKey", info.getBelongMenuKey()));
        info.setEasemobGroupId(message.getStringAttribute("easemobGroupId", ""));
        info.setCmdUserId(message.getStringAttribute("cmdUserId", ""));
        info.setStartTime(message.getStringAttribute("startTime", ""));
        info.setEasemobMsgId(message.getMsgId());
        info.setMsgTime(message.getMsgTime());
        info.setLocalTime(System.currentTimeMillis());
        // Every new command message starts unread.
        info.setRead(false);
        if (TextUtils.isEmpty(info.getActionMenuKey())) {
            return;
        }
        CatchManager.saveCmdMessageExtLocalInfo(mContext, info.getMsgAction(), info);
    }

    /**
     * @return 该菜单下这条数据的命令消息是否都已读；没有对应消息时为 true
     */
    public boolean getCmdMessageIsRead(String menuKey, String dataId) {
        // The method answers true (all read) when init has not run, the key is empty, or nothing
        // is stored under it. It answers false as soon as one unread entry has the same dataId;
        // TextUtils.equals treats two nulls as equal.
        if (mContext == null || TextUtils.isEmpty(menuKey)) {
            return true;
        }
        CmdLocalInfo localInfo = CatchManager.getCmdMessageExtLocalInfo(mContext, menuKey);
        if (localInfo == null || localInfo.getCmdExtInfoList() == null) {
            return true;
        }
        for (CmdExtInfo info : localInfo.getCmdExtInfoList()) {
            if (!info.isRead() && TextUtils.equals(info.getDataId(), dataId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 标记该菜单下这条数据的命令消息已读
     */
    public void doSingleReadCmdMessage(String menuKey, String dataId) {
        // Only entries whose dataId equals the given one are marked, and only if they are still
        // unread.
        markRead(menuKey, info -> TextUtils.equals(info.getDataId(), dataId));
    }

    /**
     * 标记该菜单下所有命令消息已读
     */
    public void doAllReadCmdMessage(String menuKey) {
        markRead(menuKey, info -> true);
    }

    /**
     * 标记这些标签页（如 "homeTab"、"classTab"）下所有菜单的命令消息已读
     */
    public void doAllReadCmdMessage(Context context, String... tabIndex) {
        // The tab lookup uses the given context, while the read state itself uses mContext. At
        // most one event is posted for all tabs together. For example, two tabs with three changed
        // menus still post a single event.
        if (tabIndex == null) {
            return;
        }
        boolean changed = false;
        for (String tab : tabIndex) {
            List<String> menuKeys = CatchManager.getTabIndexOfMenuKeyList(context, tab);
            if (menuKeys == null) {
                continue;
            }
            for (String menuKey : menuKeys) {
                // |= does not short-circuit, so every menu is processed even after an earlier one
                // changed.
                changed |= markReadWithoutEvent(menuKey, info -> true);
            }
        }
        if (changed) {
            postCmdChanged();
        }
    }

    /**
     * 打开功能的列表界面时，标记该功能下不对应具体数据的命令消息已读
     */
    public void doReadCmdMessageByActivityPage(Activity activity) {
        String menuKey = getMenuKeyOfPage(activity);
        if (menuKey != null) {
            doReadCmdMessageWithoutDataId(menuKey);
        }
    }

    /**
     * 标记该菜单下不对应具体数据（没有 dataId）的命令消息已读
     */
    public void doReadCmdMessageWithoutDataId(String menuKey) {
        // Marks only entries with a null or empty dataId, meaning notices that concern the feature
        // as a whole rather than a single item.
        markRead(menuKey, info -> TextUtils.isEmpty(info.getDataId()));
    }

    /**
     * 列表界面对应的菜单 key（按界面类名，避免依赖界面类）
     */
    private String getMenuKeyOfPage(Activity activity) {
        if (activity == null) {
            return null;
        }
        // The mapping is by simple class name, so renaming one of these screens makes the method
        // return null and nothing is marked read.
        switch (activity.getClass().getSimpleName()) {
            case "BookBorrowActivity":
                // Personal borrowing (tch_mk0309) and class borrowing (tch_mk0308) share the screen.
                return activity.getIntent().getBooleanExtra("book_borrow_is_personal", false)
                        ? "tch_mk0309" : "tch_mk0308";
            case "ClassAlbumActivity":
                return "tch_mk0304";
            case "VisitorManagerActivity":
                return "tch_mk0203";
            case "MyApplyActivity":
                return "tch_mk0402";
            case "StudentLeaveActivity":
                return "tch_mk0310";
            default:
                return null;
        }
    }

    private interface CmdFilter {
        boolean accept(CmdExtInfo info);
    }

    /**
     * An event is posted only when at least one entry actually went from unread to read.
     */
    private void markRead(String menuKey, CmdFilter filter) {
        if (markReadWithoutEvent(menuKey, filter)) {
            postCmdChanged();
        }
    }

    /**
     * @return 是否有消息由未读变为已读
     */
    private boolean markReadWithoutEvent(String menuKey, CmdFilter filter) {
        if (mContext == null || TextUtils.isEmpty(menuKey)) {
            return false;
        }
        CmdLocalInfo localInfo = CatchManager.getCmdMessageExtLocalInfo(mContext, menuKey);
        if (localInfo == null || localInfo.getCmdExtInfoList() == null) {
            return false;
        }
        boolean changed = false;
        int unReadCount = 0;
        // The unread count is recounted over every entry, including those the filter did not
        // match. Example: with three unread entries and a filter matching one, the saved count is
        // 2.
        for (CmdExtInfo info : localInfo.getCmdExtInfoList()) {
            if (!info.isRead() && filter.accept(info)) {
                info.setRead(true);
                changed = true;
            }
            if (!info.isRead()) {
                unReadCount++;
            }
        }
        // Storage is written only when something changed, so calls that change nothing leave the
        // stored data as it was.
        if (changed) {
            localInfo.setUnReadCount(unReadCount);
            CatchManager.saveCmdMessageExtLocalInfo(mContext, menuKey, localInfo);
        }
        return changed;
    }

    private void postCmdChanged() {
        // Unlike the listener's CMD_MESSAGE event, this one carries no messages, so subscribers
        // have to re-read the read state.
        EventBus.getDefault().post(new EMMessageEvent(EMMessageEvent.MessageType.CMD_MESSAGE));
    }
}
