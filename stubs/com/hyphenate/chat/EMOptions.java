/* Stand-in for the Hyphenate IM SDK's EMOptions (SDK not usable here): with auto login on, a login is remembered on
 * the device and restored by the next EMClient.init. */
package com.hyphenate.chat;

public class EMOptions {
    private boolean mAutoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        mAutoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return mAutoLogin;
    }
}
