/* Stand-in for the Hyphenate IM SDK's EMCmdMessageBody (SDK not usable here): a command message's action. A command
 * delivered online only is dropped for a recipient who is not logged in; otherwise the server keeps it until the
 * recipient logs in. */
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String mAction;
    private boolean mDeliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        mAction = action;
    }

    public String action() {
        return mAction;
    }

    public boolean isDeliverOnlineOnly() {
        return mDeliverOnlineOnly;
    }

    public void deliverOnlineOnly(boolean onlineOnly) {
        mDeliverOnlineOnly = onlineOnly;
    }
}
