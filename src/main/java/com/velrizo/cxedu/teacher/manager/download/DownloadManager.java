/*
 * Downloads a file from a URL into the document cache directory through a Retrofit client,
 * reporting byte progress to one shared file callback. The OkHttp interceptor built in the
 * constructor wraps a response body in ProgressResponseBody only while a callback is set, so
 * setFileCallback must come before download for progress to be reported. download copies the body
 * to disk inside a Flowable that emits no items and ends with either completion or an error, and
 * errors also reach the callback. One instance is kept in a static field, and its callback field
 * is shared by every request made through its client.
 */
package com.velrizo.cxedu.teacher.manager.download;

import android.annotation.SuppressLint;
import android.content.Context;

import com.vector.update_app.HttpManager;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.http.RxSchedulerHelper;
import com.velrizo.cxedu.teacher.http.api.ConfigApi;
import com.velrizo.cxedu.teacher.manager.CacheManager;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadManager {

    /**
     * Context kept from construction, used to resolve the cache directory and the failure text.
     */
    private Context mContext;
    private static DownloadManager mInstance;
    private Retrofit mRetrofit;
    /**
     * Read by the interceptor when a request goes out, again on each progress tick, and by
     * download on failure; replacing it redirects progress of a download already in flight.
     */
    private HttpManager.FileCallback mCallBack;

    public DownloadManager(Context context) {
        this.mContext = context;

        // Every request made through mRetrofit passes this interceptor, so progress reporting
        // applies to all calls on this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The body is wrapped only if a callback is set when the request is sent; with
                    // none, the response passes through untouched.
                    if (mCallBack != null) {
                        Response response = chain.proceed(builder.build());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), (progress, total, done) -> {
                                    // Checked again on every tick because the callback can be
                                    // cleared or replaced while the body is still being read.
                                    if (mCallBack != null) {
                                        // Turns bytes into a fraction of one rounded to two
                                        // decimals: 512 of 1024 bytes gives 0.5 * 100 = 50,
                                        // rounded 50, then 0.50; 1 of 3 gives 33.33, rounded 33,
                                        // then 0.33.
                                        float progressReal = Math.round(progress * 1F / total * 100) / 100f;
                                        Logger.e("DownloadManager", "progress = " + progress + "\ntotal = " + total + "\ndone = " + done);
                                        mCallBack.onProgress(progressReal, total);
                                    }
                                }))
                                .build();
                    } else {
                        return chain.proceed(builder.build());
                    }
                })
                .build();

        // Service interfaces created here use Gson for bodies and RxJava 2 types for calls, all
        // over the progress-reporting client above.
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.update-service.example/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Creates the shared instance lazily on the first call; the context given then is kept and
     * later contexts are ignored.
     */
    public static DownloadManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownloadManager(context);
        }
        return mInstance;
    }

    /**
     * Stores the callback for the interceptor and the error path, and returns the instance held by
     * getInstance for chaining.
     */
    public DownloadManager setFileCallback(HttpManager.FileCallback callback) {
        this.mCallBack = callback;
        return mInstance;
    }

    /**
     * Requests url through ConfigApi, then copies the body to fileName in the document cache
     * directory, overwriting any existing file of that name. Downstream cancellation stops the
     * copy before the next chunk is written.
     */
    @SuppressLint("CheckResult")
    public Observable<DownloadStatus> download(String url, String fileName) {
        return create(ConfigApi.class).download(url).flatMap(responseBody -> {
            return Flowable.create(emitter -> {
                // This path must match the one UpdateHttpManager reports on completion; both are
                // built from the document cache path and fileName.
                File file = new File(CacheManager.getDocumentCachePath(mContext), fileName);
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    // Each read fills at most 1 MiB, and cancellation is checked after every read.
                    byte[] fileReader = new byte[1024 * 1024];
                    DownloadStatus downloadStatus = new DownloadStatus();
                    inputStream = responseBody.byteStream();
                    outputStream = new FileOutputStream(file);

                    // Records the length reported by the body, which OkHttp gives as -1 when the
                    // length is unknown.
                    downloadStatus.setTotalSize(responseBody.contentLength());

                    while (true) {
                        int read = inputStream.read(fileReader);
                        // Either end of stream or cancellation leaves the loop; after cancellation
                        // the partial file stays on disk.
                        if (read == -1 || emitter.isCancelled()) {
                            break;
                        }
                        outputStream.write(fileReader, 0, read);
                    }
                    // Completion is signalled after the flush, while the streams themselves are
                    // closed only afterwards in finally.
                    outputStream.flush();
                    emitter.onComplete();
                } catch (Exception e) {
                    // Failures go to the file callback and, unless downstream has cancelled, to
                    // the emitter as onError.
                    if (mCallBack != null) {
                        mCallBack.onError(ResourceHelper.getString(mContext, R.string.notice_download_failed));
                    }
                    if (!emitter.isCancelled()) {
                        emitter.onError(e);
                    }
                } finally {
                    // The body and both streams are closed on every path; the stream variables
                    // stay null if opening failed, which closeQuietly accepts.
                    closeQuietly(inputStream);
                    closeQuietly(outputStream);
                    closeQuietly(responseBody);
                }
            }, BackpressureStrategy.LATEST);
        }).toObservable().compose(RxSchedulerHelper.io_main());
    }

    /**
     * Accepts null, swallows checked exceptions such as IOException from close, and rethrows
     * runtime exceptions unchanged.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a Retrofit service proxy bound to the progress-reporting client.
     */
    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * Gets the cumulative bytes read, the body's reported length and whether end of stream was
     * reached.
     */
    public interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    /**
     * Delegates type and length to the wrapped body and counts bytes as the caller reads its
     * source, reporting each read to the listener.
     */
    public class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener listener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one counting wrapper and the
            // running total is never reset.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Running byte count across all reads of this wrapper.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // A -1 end marker adds nothing: a 3000-byte body read as 2048, then 952, then
                    // -1 reports (2048, 3000, false), (3000, 3000, false), (3000, 3000, true).
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }
    }
}
