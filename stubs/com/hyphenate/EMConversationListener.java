/* Stand-in for the older Hyphenate IM SDK's EMConversationListener (SDK not usable here): one method, so it can be
 * a lambda as ui/live/play/LivePlayActivity uses it. Called when a conversation of the logged-in user is created
 * or deleted. */
package com.hyphenate;

public interface EMConversationListener {
    void onCoversationUpdate();
}
