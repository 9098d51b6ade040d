/*
 * Single entry point for network requests. One Retrofit instance, built with Gson and RxJava2
 * adapters, creates service proxies that are cached per interface class. A request names an
 * interface method by string, or by the caller's method name, and it is found and invoked by
 * reflection. call subscribes on the IO scheduler and delivers to a MyObserver on the main thread,
 * while getApiObservable returns the stream unsubscribed.
 */
package com.velrizo.cxedu.teacher.http;

import android.annotation.SuppressLint;
import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.BuildConfig;
import com.velrizo.cxedu.teacher.util.ClassUtil;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 轻量级封装，统一请求入口
 */
public class RetrofitManager {

    public static final String BASE_ONLINE_URL = "https://api.school-platform.example/";
    public static final String BASE_H5_ONLINE_URL = "https://www.school-platform.example/";
    public static final String BASE_H5_DEV_URL = "http://test.school-platform.example/";
    public static final String BASE_DEV_URL = "http://apitest.school-platform.example";

    /**
     * volatile together with the second null check inside the lock keeps concurrent first calls
     * from building two instances; only the first caller's context is used, and only its
     * application context is kept.
     */
    private static volatile RetrofitManager mInstance;
    private Retrofit mRetrofit;
    private Context mContext;

    /**
     * Holds one Retrofit proxy per service interface, so repeated requests reuse the proxy instead
     * of calling Retrofit.create again.
     */
    private final Map<Class, Object> mServiceCache = new ConcurrentHashMap<>();

    public static RetrofitManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (RetrofitManager.class) {
                if (mInstance == null) {
                    mInstance = new RetrofitManager(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public RetrofitManager(Context context) {
        mContext = context;
        mRetrofit = new Retrofit.Builder()
                .client(HttpClient.getUnSafeHttpClient())
                .baseUrl(BuildConfig.API_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 具体的请求数据，入口可以在外部传参数进来，也可以重载其它参数方法；
     *
     * @param cls      Retrofit.create(cls)
     * @param composer .compose(composer)
     * @param object   请求的参数实体类
     * @param listener 请求成功或失败的监听
     */
    @SuppressLint("CheckResult")
    public void call(Class cls, LifecycleTransformer composer, Object object, RetrofitCallback listener) {
        Logger.e("HTTP请求参数", GsonUtil.toJson(object));

        try {
            // The looked-up method must have exactly one parameter whose declared type equals
            // object's runtime class; object must not be null, because its getClass() is called.
            Object serviceInstance = mServiceCache.get(cls);
            synchronized (mServiceCache) {
                if (null == serviceInstance) {
                    serviceInstance = create(cls);
                    mServiceCache.put(cls, serviceInstance);
                }
            }
            // 通过调用者的方法名反射调用接口中同名的方法
            Method m = serviceInstance.getClass().getDeclaredMethod(ClassUtil.getCallMethodName(4), object.getClass());
            // If the method is missing or invocation fails, the exception is only printed and the
            // listener receives no callback at all.
            Observable observable = (Observable) m.invoke(serviceInstance, object);
            if (null != composer) {
                observable = observable.compose(composer);
            }
            // The lifecycle composer is applied before the schedulers, so the stream ends at the
            // lifecycle event the caller bound; all callbacks then run on the main thread.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MyObserver(mContext, listener));
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("CheckResult")
    public Observable getApiObservable(Class cls, String methodName, Object object) {
        Object serviceInstance = mServiceCache.get(cls);
        synchronized (mServiceCache) {
            if (null == serviceInstance) {
                serviceInstance = create(cls);
                mServiceCache.put(cls, serviceInstance);
            }
        }
        try {
            Method m = serviceInstance.getClass().getDeclaredMethod(methodName, object.getClass());
            return (Observable) m.invoke(serviceInstance, object);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            // Reflection failures come back as an error Observable, so a subscriber sees them in
            // onError rather than as a thrown exception.
            return Observable.error(e);
        }
    }

    @SuppressLint("CheckResult")
    public Observable getApiObservable(Class cls, String methodName, Object... objectParams) {
        Object serviceInstance = mServiceCache.get(cls);
        synchronized (mServiceCache) {
            if (null == serviceInstance) {
                serviceInstance = create(cls);
                mServiceCache.put(cls, serviceInstance);
            }
        }
        try {
            // Parameter types are taken from the arguments' runtime classes and must match the
            // declaration exactly: a String and an Integer argument find a method declared
            // (String, Integer), not (String, int); no arguments find a no-argument method; a null
            // argument throws.
            Class[] classes = new Class[objectParams.length];
            for (int i = 0; i < objectParams.length; i++) {
                classes[i] = objectParams[i].getClass();
            }
            Method m = serviceInstance.getClass().getDeclaredMethod(methodName, classes);
            return (Observable) m.invoke(serviceInstance, objectParams);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            e.printStackTrace();
            return Observable.error(e);
        }
    }

    public <T> T create(Class<T> cls) {
        return mRetrofit.create(cls);
    }
}
