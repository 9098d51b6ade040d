/*
 * Adapts a Retrofit RxJava response stream to a RetrofitCallback. onSubscribe hands the Disposable
 * to the callback and fires its start hook. onNext routes each response to success or failure by
 * its code, and onError turns the throwable into a StatusCode and a readable message.
 */
package com.velrizo.cxedu.teacher.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.util.Logger;
import com.velrizo.cxedu.teacher.util.NetworkUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Observer观察者处理错误回调
 *
 * @param <T> 返回数据类型
 */
public class MyObserver<T> implements Observer<T> {

    private final RetrofitCallback<T> mRetrofitCallback;
    private final Context mContext;
    private Disposable mDisposable;
    /**
     * Set when the server answers with a non-success code; _failed already runs _complete, so
     * onComplete checks this flag to avoid completing a second time.
     */
    private boolean mFailed;

    public MyObserver(Context context, RetrofitCallback<T> callback) {
        this.mContext = context;
        mRetrofitCallback = callback;
    }


    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        mRetrofitCallback.setDisposable(d);
        mRetrofitCallback._start();
    }

    @Override
    public void onNext(T value) {
        Logger.printMethod(this);
        ResultModel data;
        if (value == null) {
            mRetrofitCallback._failed(StatusCode.FAILED, mContext.getString(R.string.notice_operator_failed));
            return;
        }
        // Each emitted value is treated as a ResultModel: code StatusCode.SUCCESS (0) goes to
        // _success, and any other code, e.g. 401, goes to _failed with the server's message.
        data = (ResultModel<T>) value;
        if (null == mRetrofitCallback) {
            return;
        }
        //请求后台成功时的回调函数
        if (data.getCode() == StatusCode.SUCCESS) {
            mRetrofitCallback._success(data);
        } else {
            mFailed = true;
            mRetrofitCallback._failed(data.getCode(), data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Offline, every error is reported as FAILED_NO_NETWORK whatever its type; the type checks
        // below only run while the device is connected.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            if (e instanceof HttpException) {
                HttpException resultError = (HttpException) e;
                String message = resultError.message();
                // A non-2xx HTTP reply keeps its own status code, e.g. 500, with its reason
                // phrase, or "HTTP" when the reason is empty.
                mRetrofitCallback._failed(resultError.code(), TextUtils.isEmpty(message) ? "HTTP" : message);
            } else if (e instanceof SocketTimeoutException) {
                mRetrofitCallback._failed(StatusCode.FAILED_TIMEOUT, mContext.getString(R.string.request_time_out));
            } else if (e instanceof IOException) {
                // Only IOExceptions that are not timeouts arrive here, because
                // SocketTimeoutException is an IOException; moving the timeout branch below this
                // one would report timeouts as FAILED_NET.
                mRetrofitCallback._failed(StatusCode.FAILED_NET, mContext.getString(R.string.request_net_err));
            } else if (e instanceof JsonIOException || e instanceof JsonSyntaxException) {
                mRetrofitCallback._failed(StatusCode.FAILED_NET_DATA, mContext.getString(R.string.request_net_data_err));
            } else {
                mRetrofitCallback._failed(StatusCode.FAILED, e.getMessage());
            }
        } else {
            mRetrofitCallback._failed(StatusCode.FAILED_NO_NETWORK, mContext.getString(R.string.request_no_network));
        }
    }

    @Override
    public void onComplete() {
        if (!mFailed) {
            mRetrofitCallback._complete();
        }
    }
}
