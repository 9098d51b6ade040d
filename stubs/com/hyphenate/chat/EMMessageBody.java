/* Stand-in for the Hyphenate IM SDK's EMMessageBody (SDK not usable here): the content of a message. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The body the recipient's copy of a message carries (bodies with a file give the recipient the remote URL). */
    EMMessageBody copyForReceiver() {
        return this;
    }
}
