/* Stand-in for the Hyphenate IM SDK's EMChatRoom (SDK not usable here): a chat room of the in-memory chat server as it
 * was when read. */
package com.hyphenate.chat;

public class EMChatRoom {
    private final String mId;
    private final String mName;
    private final String mOwner;
    private final int mMemberCount;

    EMChatRoom(String id, String name, String owner, int memberCount) {
        mId = id;
        mName = name;
        mOwner = owner;
        mMemberCount = memberCount;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getOwner() {
        return mOwner;
    }

    public int getMemberCount() {
        return mMemberCount;
    }
}
