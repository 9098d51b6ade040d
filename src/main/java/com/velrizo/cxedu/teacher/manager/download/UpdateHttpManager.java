/*
 * Implements the update library's HttpManager by handing file downloads to DownloadManager and
 * turning its stream signals into FileCallback calls. download sets the callback on the shared
 * DownloadManager and subscribes. It calls onBefore on subscription, onError with the throwable's
 * text, and onResponse with the downloaded file on completion. The GET and POST methods do nothing
 * and never call their callback.
 */
package com.velrizo.cxedu.teacher.manager.download;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.vector.update_app.HttpManager;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.manager.CacheManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

/**
 * Description: 实现升级的okhttp管理器
 */

public class UpdateHttpManager implements HttpManager {

    private Context mContext;
    private static UpdateHttpManager mInstance;
    private RetrofitManager mRetrofitManager;


    public UpdateHttpManager(Context context) {
        this.mContext = context;
        mRetrofitManager = RetrofitManager.getInstance(mContext);
    }

    /**
     * Creates one shared instance lazily; the first context supplied is kept.
     */
    public static UpdateHttpManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UpdateHttpManager(context);
        }
        return mInstance;
    }

    /**
     * Has an empty body, so the callback is never invoked.
     */
    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
    }

    /**
     * Has an empty body, so the callback is never invoked.
     */
    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull Callback callBack) {
    }

    /**
     * 下载
     *
     * @param url      下载链接
     * @param path     文件路径
     * @param fileName 文件名
     */
    @SuppressLint("CheckResult")
    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull final FileCallback callback) {
        // The file is written and reported under the document cache directory with fileName,
        // whatever path is passed.
        DownloadManager
                .getInstance(mContext)
                .setFileCallback(callback)
                .download(url, fileName)
                .subscribe(new Observer<DownloadStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        callback.onBefore();
                    }

                    @Override
                    public void onNext(DownloadStatus downloadStatus) {
                    }


                    @Override
                    public void onError(Throwable e) {
                        callback.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {
                        // Rebuilds the same path DownloadManager wrote to, so both must use the
                        // same cache directory and fileName.
                        callback.onResponse(new File(CacheManager.getDocumentCachePath(mContext), fileName));
                    }
                });
    }
}
