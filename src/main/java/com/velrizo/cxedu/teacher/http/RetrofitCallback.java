/*
 * Base callback for one request: MyObserver drives the underscore methods, which forward to
 * overridable hooks. A failure always ends with the completion hook, and cancelling disposes the
 * stored subscription.
 */
package com.velrizo.cxedu.teacher.http;

import android.text.TextUtils;

import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.disposables.Disposable;

/**
 * 自定义网络请求回调
 *
 * @param <T> 返回数据类型
 */
public abstract class RetrofitCallback<T> {
    private Disposable mDisposable;

    public void setDisposable(Disposable disposable) {
        mDisposable = disposable;
    }

    public void _start() {
        onStart();
    }

    public void _success(ResultModel<T> baseResult) {
        onSuccess(baseResult);
    }

    public void _failed(int code, String msg) {
        // An empty or null message is replaced by a single space, so ErrorModel never gets an
        // empty text; completion follows straight after onFailed.
        onFailed(new ErrorModel(code, TextUtils.isEmpty(msg) ? " " : msg));
        _complete();
    }

    public void _cancel() {
        onCancel();
    }

    public void _complete() {
        onCompleted();
    }

    /***
     * 接口开始被访问调用
     */
    public void onStart() {
    }

    /**
     * 请求成功后回调
     *
     * @param result 返回数据
     */
    public abstract void onSuccess(ResultModel<T> result);

    /**
     * 请求失败后回调
     *
     * @param errorModel 错误信息
     */
    public abstract void onFailed(ErrorModel errorModel);

    /***
     * 接口访问取消时调用
     */
    public void onCancel() {
        // Without a Disposable, i.e. before onSubscribe, cancelling does nothing and onCompleted
        // is not called.
        if (mDisposable != null) {
            mDisposable.dispose();
            _complete();
        }
    }

    /***
     * 接口访问完成时调用
     */
    public void onCompleted() {
    }

}
