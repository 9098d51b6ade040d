/*
 * Wraps the class-brand requests of ClassBrandApi: reading a class's slogan and ClassElegant
 * pictures, saving the slogan, and saving a picture list. Most requests go through
 * RetrofitManager.call with a lifecycle transformer and callback. One variant returns the
 * unsubscribed Observable instead, and the picture save builds and subscribes its own chain. A
 * static field keeps the instance made by the first getInstance call.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.ClassBrandApi;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.ClassBrandSource;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ClassBrandRepository implements ClassBrandSource {
    /**
     * Set once by getInstance; later calls reuse it regardless of the Context they pass.
     */
    private static ClassBrandRepository mRepository;

    private RetrofitManager mRetrofitManager;

    public ClassBrandRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    public static ClassBrandRepository getInstance(Context context) {
        if (mRepository == null) {
            mRepository = new ClassBrandRepository(context);
        }
        return mRepository;
    }

    /**
     * Callback form of the combined slogan-and-elegant lookup; getClassSloganAndElegantObservable
     * sends the same single gradeClassId.
     */
    @Override
    public void getClassSloganAndElegant(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<ClassSloganAndElegant> callback) {
        mRetrofitManager.call(ClassBrandApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("gradeClassId", gradeClassId), callback
        );
    }

    /**
     * Hands back the Observable without subscribing, so no request runs until the caller
     * subscribes, and any lifecycle binding is up to the caller; the API method is named by the
     * string literal.
     */
    @Override
    public Observable getClassSloganAndElegantObservable(String gradeClassId) {
        return mRetrofitManager.getApiObservable(ClassBrandApi.class, "getClassSloganAndElegant",
                RequestParams.create()
                        .put("gradeClassId", gradeClassId));
    }

    /**
     * The gradeClassDeclaration argument is sent under the key declaration.
     */
    @Override
    public void saveClassSlogan(LifecycleTransformer lifecycleTransformer,String gradeClassDeclaration, String gradeClassId,RetrofitCallback callback) {
        mRetrofitManager.call(ClassBrandApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("declaration", gradeClassDeclaration)
                        .put("gradeClassId", gradeClassId), callback);
    }

    @Override
    public void getClassElegant(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<ClassElegant>> callback) {
        mRetrofitManager.call(ClassBrandApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("gradeClassId", gradeClassId), callback
        );
    }

    /**
     * Passes the list itself and a gradeClassId map as two separate arguments. The request
     * subscribes on the io scheduler, delivers on the main thread, and reports through a
     * MyObserver built from the Context passed here rather than a stored one. Nothing composes a
     * lifecycle transformer, so the subscription is bound to no lifecycle.
     */
    @Override
    public void saveClassElegantPicture(Context context, ArrayList<ClassElegant> elegantList,String gradeClassId, RetrofitCallback callback) {
        mRetrofitManager.getApiObservable(ClassBrandApi.class,"saveClassElegantPicture",
                elegantList, RequestParams.create()
                        .put("gradeClassId", gradeClassId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new MyObserver(context,callback));
    }
}
