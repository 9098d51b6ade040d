/* Stand-in for the Hyphenate IM SDK's EMNormalFileMessageBody (SDK not usable here): a file message's file. */
package com.hyphenate.chat;

import java.io.File;

public class EMNormalFileMessageBody extends EMFileMessageBody {
    public EMNormalFileMessageBody(File file) {
        super(file == null ? null : file.getAbsolutePath());
    }

    @Override
    EMFileMessageBody newEmpty() {
        return new EMNormalFileMessageBody(null);
    }
}
