/*
 * Handler that forwards each message to a WeakHandlerCallBack held only weakly, so queued messages
 * do not keep the callback reachable. Once the callback is collected or clear() is called,
 * messages arriving later are silently dropped.
 */
package com.velrizo.cxedu.teacher.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 弱引用handler
 */
public class WeakHandler<T extends WeakHandler.WeakHandlerCallBack> extends Handler {

    private final WeakReference<T> mWeakReference;

    public WeakHandler(T t) {
        this.mWeakReference = new WeakReference<>(t);
    }

    public interface WeakHandlerCallBack {
        void handlerMessage(Message message);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        T t = mWeakReference.get();
        if (t != null) {
            t.handlerMessage(msg);
        }
    }

    public void clear() {
        mWeakReference.clear();
    }
}
