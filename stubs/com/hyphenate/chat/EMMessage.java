/* Stand-in for the Hyphenate IM SDK's EMMessage (SDK not usable here): one chat message with its body, attributes,
 * direction, status and read marks. Both sides of a conversation hold a copy with the same message id. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD
    }

    private static final AtomicLong sNextId = new AtomicLong(System.currentTimeMillis() * 1000);

    private String mMsgId;
    private final Type mType;
    private ChatType mChatType = ChatType.Chat;
    private Direct mDirect;
    private volatile Status mStatus = Status.CREATE;
    private String mFrom;
    private String mTo;
    private EMMessageBody mBody;
    private long mMsgTime;
    private long mLocalTime;
    private volatile boolean mUnread;
    private volatile boolean mAcked;
    private final Map<String, Object> mAttributes = new HashMap<>();
    private EMCallBack mCallback;

    private EMMessage(Type type, Direct direct) {
        mType = type;
        mDirect = direct;
        mMsgId = String.valueOf(sNextId.incrementAndGet());
        mMsgTime = System.currentTimeMillis();
        mLocalTime = mMsgTime;
    }

    /** A new message from the logged-in user. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.mFrom = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public static EMMessage createImageSendMessage(String imagePath, String to) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(new File(imagePath)));
        message.setTo(to);
        return message;
    }

    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int seconds, String to) {
        EMMessage message = createSendMessage(Type.VIDEO);
        message.addBody(new EMVideoMessageBody(videoPath, thumbPath, seconds));
        message.setTo(to);
        return message;
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        EMMessage message = createSendMessage(Type.LOCATION);
        message.addBody(new EMLocationMessageBody(address, latitude, longitude));
        message.setTo(to);
        return message;
    }

    public static EMMessage createFileSendMessage(String filePath, String to) {
        EMMessage message = createSendMessage(Type.FILE);
        message.addBody(new EMNormalFileMessageBody(new File(filePath)));
        message.setTo(to);
        return message;
    }

    /** The copy a recipient's conversation gets: same id, received, unread. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(mType, Direct.RECEIVE);
        copy.mMsgId = mMsgId;
        copy.mChatType = mChatType;
        copy.mFrom = mFrom;
        copy.mTo = mTo;
        copy.mBody = mBody == null ? null : mBody.copyForReceiver();
        copy.mMsgTime = mMsgTime;
        copy.mLocalTime = System.currentTimeMillis();
        copy.mStatus = Status.SUCCESS;
        copy.mUnread = true;
        synchronized (mAttributes) {
            copy.mAttributes.putAll(mAttributes);
        }
        return copy;
    }

    public void addBody(EMMessageBody body) {
        mBody = body;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public Type getType() {
        return mType;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /** The other party of a one-to-one message: the sender of a received message, the recipient of a sent one. */
    public String getUserName() {
        return mDirect == Direct.RECEIVE ? mFrom : mTo;
    }

    /** The conversation the message belongs to: the other party of a one-to-one chat, the group or room otherwise. */
    public String conversationId() {
        return mChatType == ChatType.Chat ? getUserName() : mTo;
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public void setChatType(ChatType chatType) {
        mChatType = chatType;
    }

    public Direct direct() {
        return mDirect;
    }

    public void setDirection(Direct direct) {
        mDirect = direct;
    }

    public Status status() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public void setMsgTime(long msgTime) {
        mMsgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        mLocalTime = localTime;
    }

    public boolean isUnread() {
        return mUnread;
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
    }

    /** For a sent one-to-one message: the recipient has read it. */
    public boolean isAcked() {
        return mAcked;
    }

    public void setAcked(boolean acked) {
        mAcked = acked;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        mCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return mCallback;
    }

    /**
     * Only String and boolean attributes can be set in this stub; the SDK's EMMessage also has
     * setAttribute overloads for int, long, JSONObject and JSONArray values, with getters to
     * match.
     */
    public void setAttribute(String key, String value) {
        putAttribute(key, value);
    }

    public void setAttribute(String key, boolean value) {
        putAttribute(key, value);
    }

    private void putAttribute(String key, Object value) {
        synchronized (mAttributes) {
            mAttributes.put(key, value);
        }
    }

    private Object attribute(String key) {
        synchronized (mAttributes) {
            return mAttributes.get(key);
        }
    }

    public String getStringAttribute(String key) throws HyphenateException {
        Object value = attribute(key);
        if (!(value instanceof String)) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "attribute " + key + " not found");
        }
        return (String) value;
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attribute(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attribute(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public String toString() {
        return "EMMessage{" + mMsgId + " " + mType + " " + mChatType + " " + mFrom + "->" + mTo + " " + mStatus + "}";
    }
}
