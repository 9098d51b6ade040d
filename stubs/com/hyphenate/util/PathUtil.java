/* Stand-in for the Hyphenate IM SDK's PathUtil (SDK not usable here): the folders where chat files of the logged-in
 * user are kept, under the app's files folder (the context given to EMClient.init). */
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil sInstance = new PathUtil();

    public static PathUtil getInstance() {
        return sInstance;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getFilePath() {
        return dir("file");
    }

    private File dir(String kind) {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        String user = EMClient.getInstance().getCurrentUser();
        File dir = new File(new File(new File(base, "hyphenate"), user == null ? "common" : user), kind);
        dir.mkdirs();
        return dir;
    }
}
