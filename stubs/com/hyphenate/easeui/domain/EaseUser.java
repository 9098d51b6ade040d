/* Stand-in for EaseUI 3.x's EaseUser (library not served): a chat user's name with the nickname and avatar shown
 * for it (an avatar is a URL, or a drawable resource id written in decimal). */
package com.hyphenate.easeui.domain;

public class EaseUser {
    private final String mUsername;
    private String mNickname;
    private String mAvatar;

    public EaseUser(String username) {
        mUsername = username;
    }

    public String getUsername() {
        return mUsername;
    }

    public String getNickname() {
        return mNickname;
    }

    public void setNickname(String nickname) {
        mNickname = nickname;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public void setAvatar(String avatar) {
        mAvatar = avatar;
    }
}
