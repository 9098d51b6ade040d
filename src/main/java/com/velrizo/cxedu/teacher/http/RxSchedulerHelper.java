package com.velrizo.cxedu.teacher.http;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public class RxSchedulerHelper {

    /**
     * 在 io 线程执行，在主线程接收。
     * The item type is passed through unchanged; the output type is left to the caller's target
     * type because DownloadManager composes a stream built as Observable<Object> (it emits no
     * items, only completion) into an Observable<DownloadStatus>.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> ObservableTransformer<T, R> io_main() {
        return upstream -> (Observable<R>) upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
