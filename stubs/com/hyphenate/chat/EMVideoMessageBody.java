/* Stand-in for the Hyphenate IM SDK's EMVideoMessageBody (SDK not usable here): a video message's file, its
 * thumbnail and length in seconds. */
package com.hyphenate.chat;

import java.io.File;

public class EMVideoMessageBody extends EMFileMessageBody {
    private String mLocalThumb;
    private String mThumbnailUrl;
    private int mDuration;

    public EMVideoMessageBody(String videoPath, String thumbPath, int duration) {
        super(videoPath);
        mLocalThumb = thumbPath;
        mDuration = duration;
    }

    public String getLocalThumb() {
        return mLocalThumb;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public int getDuration() {
        return mDuration;
    }

    @Override
    void upload() {
        super.upload();
        if (mThumbnailUrl == null && mLocalThumb != null) {
            mThumbnailUrl = "file://" + new File(mLocalThumb).getAbsolutePath();
        }
    }

    @Override
    EMFileMessageBody newEmpty() {
        return new EMVideoMessageBody(null, null, 0);
    }

    @Override
    EMMessageBody copyForReceiver() {
        EMVideoMessageBody copy = (EMVideoMessageBody) super.copyForReceiver();
        copy.mLocalThumb = "";
        copy.mThumbnailUrl = mThumbnailUrl;
        copy.mDuration = mDuration;
        return copy;
    }
}
