/* Stand-in for the Hyphenate IM SDK's EMTextMessageBody (SDK not usable here): a text message's content. */
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String mMessage;

    public EMTextMessageBody(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
