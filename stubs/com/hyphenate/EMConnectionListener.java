/* Stand-in for the Hyphenate IM SDK's EMConnectionListener (SDK not usable here): the logged-in user's connection to
 * the in-memory chat server; called on the main thread. onDisconnected gets EMError.USER_REMOVED or
 * EMError.USER_LOGIN_ANOTHER_DEVICE when the server ends the session. */
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
