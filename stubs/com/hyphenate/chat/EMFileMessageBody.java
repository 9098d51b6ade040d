/* Stand-in for the Hyphenate IM SDK's EMFileMessageBody (SDK not usable here): a body carrying a file. The sender
 * has the local path; the in-memory server "uploads" by handing recipients the file's file:// URL as remote URL. */
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    String mLocalUrl;
    String mRemoteUrl;
    String mFileName;

    EMFileMessageBody(String localUrl) {
        mLocalUrl = localUrl;
        mFileName = localUrl == null ? null : new File(localUrl).getName();
    }

    public String getLocalUrl() {
        return mLocalUrl;
    }

    public String getRemoteUrl() {
        return mRemoteUrl;
    }

    public String getFileName() {
        return mFileName;
    }

    /** Called by the server when the message is sent. */
    void upload() {
        if (mRemoteUrl == null && mLocalUrl != null) {
            mRemoteUrl = "file://" + new File(mLocalUrl).getAbsolutePath();
        }
    }

    abstract EMFileMessageBody newEmpty();

    @Override
    EMMessageBody copyForReceiver() {
        EMFileMessageBody copy = newEmpty();
        copy.mLocalUrl = "";
        copy.mRemoteUrl = mRemoteUrl;
        copy.mFileName = mFileName;
        return copy;
    }
}
