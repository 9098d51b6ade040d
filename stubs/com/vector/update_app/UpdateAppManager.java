/* Stand-in for update_app (com.qianwen) UpdateAppManager (library not served): starts an apk download. */
package com.vector.update_app;

import android.content.Context;

import com.vector.update_app.service.DownloadService;

public class UpdateAppManager {

    /** Downloads updateApp's apk through its HttpManager; progress and the outcome go to downloadCallback. */
    public static void download(Context context, UpdateAppBean updateApp,
                                DownloadService.DownloadCallback downloadCallback) {
        DownloadService.startDownload(context, updateApp, downloadCallback);
    }
}
