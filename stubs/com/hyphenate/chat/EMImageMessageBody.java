/* Stand-in for the Hyphenate IM SDK's EMImageMessageBody (SDK not usable here): a picture message's file. */
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    public EMImageMessageBody(File imageFile) {
        super(imageFile == null ? null : imageFile.getAbsolutePath());
    }

    @Override
    EMFileMessageBody newEmpty() {
        return new EMImageMessageBody(null);
    }
}
