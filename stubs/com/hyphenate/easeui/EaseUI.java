/* Stand-in for EaseUI 3.x's EaseUI (library not served): starts the IM client and holds the user-profile provider
 * that EaseUserUtils asks for nicknames and avatars. */
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    private static final EaseUI sInstance = new EaseUI();

    private Context mContext;
    private EaseUserProfileProvider mUserProfileProvider;

    public interface EaseUserProfileProvider {
        /** The user's profile, or null when it is not known (yet). */
        EaseUser getUser(String username);
    }

    public static EaseUI getInstance() {
        return sInstance;
    }

    public synchronized boolean init(Context context, EMOptions options) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(mContext, options);
        return true;
    }

    public Context getContext() {
        return mContext;
    }

    public void setUserProfileProvider(EaseUserProfileProvider provider) {
        mUserProfileProvider = provider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return mUserProfileProvider;
    }
}
