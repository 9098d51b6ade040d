/* Stand-in for the Easemob IM server (not reachable from here; no SDK class of this name): one in-memory chat server
 * inside the process. It keeps per-user conversation stores, the groups (seeded from stubs/seed/im_groups.json),
 * chat rooms (made when first joined, as the live channels name them), mute lists, push settings and contacts, and
 * delivers each message to the other side's store; the logged-in EMClient is told at once, other users at their
 * next login. The public methods are the server side (what the school platform does through the IM's REST API, and
 * what a test does as another user); the managers of EMClient use the package-private ones. */
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMMessage.ChatType;
import com.hyphenate.chat.EMMessage.Direct;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EMServer {

    private static EMServer sServer;

    /** One user's data on the server: conversations, settings and the messages waiting for the next login. */
    static final class Account {
        final Map<String, EMConversation> conversations = new LinkedHashMap<>();
        /** Conversations deleted with their messages kept: they come back when the peer is chatted with again. */
        final Map<String, EMConversation> kept = new HashMap<>();
        final List<String> contacts = new ArrayList<>();
        final Set<String> blockedGroups = new HashSet<>();
        final Set<String> noPushGroups = new LinkedHashSet<>();
        boolean noDisturb;
        int noDisturbStart;
        int noDisturbEnd;
        final List<EMMessage> pending = new ArrayList<>();
    }

    static final class Group {
        String id;
        String name;
        String owner;
        final List<String> admins = new ArrayList<>();
        final List<String> members = new ArrayList<>();
        /** Muted member → end of the mute (ms since epoch). */
        final Map<String, Long> mutes = new LinkedHashMap<>();
    }

    static final class Room {
        String id;
        final List<String> members = new ArrayList<>();
    }

    private final Map<String, Account> mAccounts = new HashMap<>();
    private final Map<String, Group> mGroups = new LinkedHashMap<>();
    private final Map<String, Room> mRooms = new HashMap<>();
    private String mAgent = "";
    private String mWelcome = "";

    public static synchronized EMServer get() {
        if (sServer == null) {
            sServer = new EMServer();
            sServer.load();
        }
        return sServer;
    }

    // ---------------------------------------------------------------------------------------------------------
    // Server side

    /** Drops every account, message and chat room and reloads the seeded groups. */
    public synchronized void reset() {
        mAccounts.clear();
        mGroups.clear();
        mRooms.clear();
        load();
    }

    /** Sends a message as its getFrom() user (e.g. a command from the school platform); returns 0 or an EMError code. */
    public int send(EMMessage message) {
        return deliver(message);
    }

    public boolean addGroupMembers(String groupId, List<String> users) {
        List<String> added = new ArrayList<>();
        List<String> told;
        synchronized (this) {
            Group group = mGroups.get(groupId);
            if (group == null) {
                return false;
            }
            for (String user : users) {
                if (user != null && !user.isEmpty() && !group.members.contains(user)) {
                    group.members.add(user);
                    account(user);
                    added.add(user);
                }
            }
            told = new ArrayList<>(group.members);
        }
        for (String user : added) {
            tellGroup(told, user, l -> l.onMemberJoined(groupId, user));
        }
        return true;
    }

    public boolean removeGroupMember(String groupId, String user) {
        String name;
        List<String> told;
        synchronized (this) {
            Group group = mGroups.get(groupId);
            if (group == null || user.equals(group.owner) || !group.members.remove(user)) {
                return false;
            }
            group.admins.remove(user);
            group.mutes.remove(user);
            name = group.name;
            told = new ArrayList<>(group.members);
        }
        tellGroup(Collections.singletonList(user), null, l -> l.onUserRemoved(groupId, name));
        tellGroup(told, user, l -> l.onMemberExited(groupId, user));
        return true;
    }

    public boolean muteGroupMember(String groupId, String user, long durationMillis) {
        long end = System.currentTimeMillis() + durationMillis;
        List<String> told;
        synchronized (this) {
            Group group = mGroups.get(groupId);
            if (group == null || !group.members.contains(user)) {
                return false;
            }
            group.mutes.put(user, end);
            told = new ArrayList<>(group.members);
        }
        tellGroup(told, null, l -> l.onMuteListAdded(groupId, Collections.singletonList(user), end));
        return true;
    }

    public boolean unmuteGroupMember(String groupId, String user) {
        List<String> told;
        synchronized (this) {
            Group group = mGroups.get(groupId);
            if (group == null || group.mutes.remove(user) == null) {
                return false;
            }
            told = new ArrayList<>(group.members);
        }
        tellGroup(told, null, l -> l.onMuteListRemoved(groupId, Collections.singletonList(user)));
        return true;
    }

    public synchronized boolean renameGroup(String groupId, String name) {
        Group group = mGroups.get(groupId);
        if (group == null || name == null || name.isEmpty()) {
            return false;
        }
        group.name = name;
        return true;
    }

    /** Puts the user in the chat room (made if new); the room's other members are told. */
    public void joinChatRoom(String user, String roomId) {
        List<String> told;
        synchronized (this) {
            Room room = mRooms.get(roomId);
            if (room == null) {
                room = new Room();
                room.id = roomId;
                mRooms.put(roomId, room);
            }
            if (room.members.contains(user)) {
                return;
            }
            room.members.add(user);
            told = new ArrayList<>(room.members);
        }
        tellRoom(told, user, l -> l.onMemberJoined(roomId, user));
    }

    /** Takes the user out of the chat room and drops the user's conversation of it; the other members are told. */
    public void leaveChatRoom(String user, String roomId) {
        List<String> told;
        synchronized (this) {
            Room room = mRooms.get(roomId);
            if (room == null || !room.members.remove(user)) {
                return;
            }
            Account account = mAccounts.get(user);
            if (account != null) {
                account.conversations.remove(roomId);
            }
            told = new ArrayList<>(room.members);
        }
        tellRoom(told, null, l -> l.onMemberExited(roomId, roomId, user));
    }

    /** The user logged in elsewhere: a session of that user on this device ends. */
    public void loginFromOtherDevice(String user) {
        EMClient client = EMClient.getInstance();
        if (client.isConnectedAs(user)) {
            client.disconnect(EMError.USER_LOGIN_ANOTHER_DEVICE);
        }
    }

    /** Deletes the account with its conversations and memberships; a session of that user on this device ends. */
    public void removeUser(String user) {
        synchronized (this) {
            mAccounts.remove(user);
            for (Group group : mGroups.values()) {
                group.members.remove(user);
                group.admins.remove(user);
                group.mutes.remove(user);
            }
            for (Room room : mRooms.values()) {
                room.members.remove(user);
            }
        }
        EMClient client = EMClient.getInstance();
        if (client.isConnectedAs(user)) {
            client.disconnect(EMError.USER_REMOVED);
        }
    }

    // ---------------------------------------------------------------------------------------------------------
    // Accounts and messages (used by the client's managers)

    /**
     * Logs in by user name: the school platform makes the IM accounts, so any non-empty name is one (made on first
     * use) and no password is kept to check.
     */
    synchronized int login(String user) {
        if (user == null || user.trim().isEmpty()) {
            return EMError.INVALID_USER_NAME;
        }
        account(user);
        return 0;
    }

    /** The messages received while the user was away; they are handed over once. */
    synchronized List<EMMessage> takePending(String user) {
        Account account = account(user);
        List<EMMessage> pending = new ArrayList<>(account.pending);
        account.pending.clear();
        return pending;
    }

    int deliver(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || to == null || to.isEmpty() || message.getBody() == null) {
            return EMError.MESSAGE_INVALID;
        }
        boolean cmd = message.getType() == EMMessage.Type.CMD;
        boolean onlineOnly = cmd && ((EMCmdMessageBody) message.getBody()).isDeliverOnlineOnly();
        EMConversationType type = conversationType(message.getChatType());
        List<EMMessage> online = new ArrayList<>();
        boolean created;
        synchronized (this) {
            List<String> recipients = new ArrayList<>();
            if (message.getChatType() == ChatType.GroupChat) {
                Group group = mGroups.get(to);
                if (group == null) {
                    return EMError.GROUP_INVALID_ID;
                }
                if (!group.members.contains(from)) {
                    return EMError.GROUP_NOT_JOINED;
                }
                Long muteEnd = group.mutes.get(from);
                if (muteEnd != null && muteEnd > System.currentTimeMillis()) {
                    return EMError.USER_MUTED;
                }
                for (String member : group.members) {
                    Account account = mAccounts.get(member);
                    if (!member.equals(from) && (account == null || !account.blockedGroups.contains(to))) {
                        recipients.add(member);
                    }
                }
            } else if (message.getChatType() == ChatType.ChatRoom) {
                Room room = mRooms.get(to);
                if (room == null) {
                    return EMError.CHATROOM_INVALID_ID;
                }
                if (!room.members.contains(from)) {
                    return EMError.CHATROOM_NOT_JOINED;
                }
                for (String member : room.members) {
                    if (!member.equals(from)) {
                        recipients.add(member);
                    }
                }
            } else if (!to.equals(from)) {
                recipients.add(to);
            }
            if (message.getBody() instanceof EMFileMessageBody) {
                ((EMFileMessageBody) message.getBody()).upload();
            }
            created = !cmd && store(account(from), to, type, message) && EMClient.getInstance().isConnectedAs(from);
            for (String recipient : recipients) {
                Account account = account(recipient);
                EMMessage copy = message.copyForReceiver();
                String conversationId = type == EMConversationType.Chat ? from : to;
                boolean madeHere = !cmd && store(account, conversationId, type, copy);
                if (EMClient.getInstance().isConnectedAs(recipient)) {
                    online.add(copy);
                    created |= madeHere;
                } else if (!onlineOnly) {
                    account.pending.add(copy);
                }
            }
        }
        EMClient client = EMClient.getInstance();
        if (created) {
            client.chatManager().onConversationsChanged();
        }
        if (!online.isEmpty()) {
            client.chatManager().onReceived(online);
        }
        return 0;
    }

    /** Keeps a message in the user's own store (a local message, or one that failed to send). */
    void save(String user, EMMessage message) {
        boolean created;
        synchronized (this) {
            EMConversationType type = conversationType(message.getChatType());
            String id = type == EMConversationType.Chat && message.direct() == Direct.RECEIVE
                    ? message.getFrom() : message.getTo();
            created = id != null && store(account(user), id, type, message);
        }
        created &= EMClient.getInstance().isConnectedAs(user);
        if (created) {
            EMClient.getInstance().chatManager().onConversationsChanged();
        }
    }

    /** Marks the sender's copy of a received one-to-one message as read; a logged-in sender is told. */
    void ackRead(String reader, String sender, String msgId) {
        EMMessage acked = null;
        synchronized (this) {
            Account account = mAccounts.get(sender);
            EMConversation conversation = account == null ? null : account.conversations.get(reader);
            if (conversation != null) {
                acked = conversation.getMessage(msgId, false);
                if (acked != null) {
                    acked.setAcked(true);
                }
            }
        }
        if (acked != null && EMClient.getInstance().isConnectedAs(sender)) {
            EMClient.getInstance().chatManager().onRead(Collections.singletonList(acked));
        }
    }

    /** Returns true when the conversation had to be made. */
    private boolean store(Account account, String id, EMConversationType type, EMMessage message) {
        boolean made = false;
        EMConversation conversation = account.conversations.get(id);
        if (conversation == null) {
            conversation = account.kept.remove(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type);
            }
            account.conversations.put(id, conversation);
            made = true;
        }
        conversation.insertMessage(message);
        return made;
    }

    synchronized EMConversation conversation(String user, String id, EMConversationType type, boolean create) {
        Account account = account(user);
        EMConversation conversation = account.conversations.get(id);
        if (conversation == null && create) {
            conversation = account.kept.remove(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type);
            }
            account.conversations.put(id, conversation);
        }
        return conversation;
    }

    synchronized Map<String, EMConversation> conversations(String user) {
        return new LinkedHashMap<>(account(user).conversations);
    }

    synchronized boolean deleteConversation(String user, String id, boolean deleteMessages) {
        Account account = account(user);
        EMConversation conversation = account.conversations.remove(id);
        if (conversation == null) {
            return false;
        }
        if (!deleteMessages) {
            account.kept.put(id, conversation);
        }
        return true;
    }

    synchronized List<String> contacts(String user) {
        return new ArrayList<>(account(user).contacts);
    }

    // ---------------------------------------------------------------------------------------------------------
    // Groups and chat rooms (used by the client's managers)

    synchronized EMGroup group(String groupId) {
        Group group = mGroups.get(groupId);
        return group == null ? null : snapshot(group);
    }

    synchronized boolean isMember(String user, String groupId) {
        Group group = mGroups.get(groupId);
        return group != null && group.members.contains(user);
    }

    synchronized List<EMGroup> joinedGroups(String user) {
        List<EMGroup> groups = new ArrayList<>();
        for (Group group : mGroups.values()) {
            if (group.members.contains(user)) {
                groups.add(snapshot(group));
            }
        }
        return groups;
    }

    /** Page pageNum (from 0) of the group's current mutes: member → end of the mute. */
    synchronized Map<String, Long> muteList(String groupId, int pageNum, int pageSize) {
        Group group = mGroups.get(groupId);
        if (group == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        Map<String, Long> page = new LinkedHashMap<>();
        int index = 0;
        int first = Math.max(pageNum, 0) * pageSize;
        for (Map.Entry<String, Long> mute : group.mutes.entrySet()) {
            if (mute.getValue() <= now) {
                continue;
            }
            if (index >= first && page.size() < pageSize) {
                page.put(mute.getKey(), mute.getValue());
            }
            index++;
        }
        return page;
    }

    synchronized int setGroupBlocked(String user, String groupId, boolean blocked) {
        Group group = mGroups.get(groupId);
        if (group == null) {
            return EMError.GROUP_INVALID_ID;
        }
        if (!group.members.contains(user)) {
            return EMError.GROUP_NOT_JOINED;
        }
        if (blocked) {
            account(user).blockedGroups.add(groupId);
        } else {
            account(user).blockedGroups.remove(groupId);
        }
        return 0;
    }

    synchronized EMChatRoom room(String roomId) {
        Room room = mRooms.get(roomId);
        return room == null ? null : new EMChatRoom(room.id, room.id, room.members.isEmpty() ? "" : room.members.get(0),
                room.members.size());
    }

    // ---------------------------------------------------------------------------------------------------------
    // Push settings and customer service (used by the client)

    synchronized void setNoDisturb(String user, boolean on, int startHour, int endHour) {
        Account account = account(user);
        account.noDisturb = on;
        account.noDisturbStart = startHour;
        account.noDisturbEnd = endHour;
    }

    synchronized void setNoPushGroups(String user, List<String> groupIds, boolean noPush) {
        Account account = account(user);
        if (noPush) {
            account.noPushGroups.addAll(groupIds);
        } else {
            account.noPushGroups.removeAll(groupIds);
        }
    }

    synchronized EMPushConfigs pushConfigs(String user) {
        Account account = account(user);
        return new EMPushConfigs(account.noDisturb, account.noDisturbStart, account.noDisturbEnd);
    }

    synchronized List<String> noPushGroups(String user) {
        return new ArrayList<>(account(user).noPushGroups);
    }

    synchronized String serviceAgent() {
        return mAgent;
    }

    synchronized String serviceWelcome() {
        return mWelcome;
    }

    /** The user's open session with the service agent: there is one once the user has written to the agent. */
    synchronized String serviceSession(String user) {
        EMConversation conversation = account(user).conversations.get(mAgent);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (user.equals(message.getFrom())) {
                    return "session-" + user;
                }
            }
        }
        return "";
    }

    // ---------------------------------------------------------------------------------------------------------

    private Account account(String user) {
        Account account = mAccounts.get(user);
        if (account == null) {
            account = new Account();
            mAccounts.put(user, account);
        }
        return account;
    }

    private static EMGroup snapshot(Group group) {
        return new EMGroup(group.id, group.name, group.owner, group.admins, group.members);
    }

    static EMConversationType conversationType(ChatType chatType) {
        if (chatType == ChatType.GroupChat) {
            return EMConversationType.GroupChat;
        }
        return chatType == ChatType.ChatRoom ? EMConversationType.ChatRoom : EMConversationType.Chat;
    }

    /** Tells the logged-in user, if one of the users (and not the one left out), about a group change. */
    private static void tellGroup(List<String> users, String except, EMGroupManager.Event event) {
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && users.contains(current) && !current.equals(except)
                && EMClient.getInstance().isConnectedAs(current)) {
            EMClient.getInstance().groupManager().tell(event);
        }
    }

    private static void tellRoom(List<String> users, String except, EMChatRoomManager.Event event) {
        String current = EMClient.getInstance().getCurrentUser();
        if (current != null && users.contains(current) && !current.equals(except)
                && EMClient.getInstance().isConnectedAs(current)) {
            EMClient.getInstance().chatroomManager().tell(event);
        }
    }

    /** Loads stubs/seed/im_groups.json (folder from the system property stubs.seed, else the class path /seed/). */
    private void load() {
        JsonObject root = null;
        try (InputStream in = openSeed("im_groups.json")) {
            if (in != null) {
                Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
                root = new JsonParser().parse(reader).getAsJsonObject().getAsJsonObject("im");
            }
        } catch (Exception e) {
            System.out.println("EMServer: im_groups.json not read: " + e);
        }
        if (root == null) {
            return;
        }
        JsonObject service = root.getAsJsonObject("service");
        if (service != null) {
            mAgent = service.get("agent").getAsString();
            mWelcome = service.get("welcome").getAsString();
            account(mAgent);
        }
        JsonObject contacts = root.getAsJsonObject("contacts");
        if (contacts != null) {
            for (Map.Entry<String, JsonElement> entry : contacts.entrySet()) {
                account(entry.getKey()).contacts.addAll(strings(entry.getValue().getAsJsonArray()));
            }
        }
        JsonArray groups = root.getAsJsonArray("groups");
        if (groups != null) {
            for (JsonElement element : groups) {
                JsonObject object = element.getAsJsonObject();
                Group group = new Group();
                group.id = object.get("id").getAsString();
                group.name = object.get("name").getAsString();
                group.owner = object.get("owner").getAsString();
                group.admins.addAll(strings(object.getAsJsonArray("admins")));
                group.members.addAll(strings(object.getAsJsonArray("members")));
                if (!group.members.contains(group.owner)) {
                    group.members.add(0, group.owner);
                }
                mGroups.put(group.id, group);
            }
        }
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    static InputStream openSeed(String name) throws Exception {
        File file = new File(System.getProperty("stubs.seed", "stubs/seed"), name);
        if (file.isFile()) {
            return new FileInputStream(file);
        }
        return EMServer.class.getResourceAsStream("/seed/" + name);
    }
}
