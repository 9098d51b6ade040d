/* Stand-in for update_app (com.qianwen) DownloadService (library not served): runs one apk download through the
   bean's HttpManager and turns its FileCallback into DownloadCallback calls. The library runs this in a bound
   Service with a notification; here it runs in the app's process while the HttpManager works, so no manifest entry
   is needed. When onFinish returns true the apk is installed, unless onInstallAppAndAppOnForeground returns true
   (the caller installs it itself). */
package com.vector.update_app.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.utils.AppUpdateUtils;

import java.io.File;
import java.util.Locale;

public final class DownloadService {
    private static final String DEFAULT_FILE_NAME = "update.apk";

    private DownloadService() {
    }

    public interface DownloadCallback {

        void onStart();

        /** progress is the fraction done, 0 to 1. */
        void onProgress(float progress, long total);

        void setMax(long total);

        /** Return true to have the apk installed. */
        boolean onFinish(File file);

        void onError(String msg);

        /** Return true if the caller installs the apk itself. */
        boolean onInstallAppAndAppOnForeground(File file);
    }

    public static void startDownload(Context context, UpdateAppBean updateApp, final DownloadCallback callback) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (updateApp == null || updateApp.getHttpManager() == null || TextUtils.isEmpty(updateApp.getApkFileUrl())) {
            callback.onError("No download address");
            return;
        }
        if (updateApp.isOnlyWifi() && !isWifi(appContext)) {
            callback.onError("Not on Wi-Fi");
            return;
        }
        String target = updateApp.getTargetPath();
        if (TextUtils.isEmpty(target)) {
            File dir = appContext.getExternalCacheDir() != null ? appContext.getExternalCacheDir() : appContext.getCacheDir();
            target = dir.getAbsolutePath();
        }
        new File(target).mkdirs();
        updateApp.getHttpManager().download(updateApp.getApkFileUrl(), target, fileName(updateApp.getApkFileUrl()),
                new HttpManager.FileCallback() {
                    private long mTotal = -1;

                    @Override
                    public void onBefore() {
                        callback.onStart();
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        if (total != mTotal) {
                            mTotal = total;
                            callback.setMax(total);
                        }
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onError(String error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onResponse(File file) {
                        if (callback.onFinish(file) && !callback.onInstallAppAndAppOnForeground(file)) {
                            AppUpdateUtils.installApp(appContext, file);
                        }
                    }
                });
    }

    /** Last path segment of the URL, or update.apk; always ends in .apk. */
    static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            return DEFAULT_FILE_NAME;
        }
        return name.toLowerCase(Locale.US).endsWith(".apk") ? name : name + ".apk";
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
