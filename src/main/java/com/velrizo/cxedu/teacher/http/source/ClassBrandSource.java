/*
 * Declares calls that read and save a class's slogan and elegant pictures, all keyed by
 * gradeClassId, with results passed to a RetrofitCallback. One extra method returns an Observable
 * for the combined slogan-and-elegant read instead of taking a callback.
 */
package com.velrizo.cxedu.teacher.http.source;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface ClassBrandSource {

    void getClassSloganAndElegant(LifecycleTransformer lifecycleTransformer, String gradeClassId,
                                  RetrofitCallback<ClassSloganAndElegant> retrofitCallback);

    void getClassElegant(LifecycleTransformer lifecycleTransformer, String gradeClassId,
                         RetrofitCallback<List<ClassElegant>> retrofitCallback);

    /**
     * Takes an Android Context instead of a LifecycleTransformer, and a concrete ArrayList of
     * ClassElegant entities.
     */
    void saveClassElegantPicture(Context context, ArrayList<ClassElegant> classElegantList, String gradeClassId,
                                 RetrofitCallback retrofitCallback);

    void saveClassSlogan(LifecycleTransformer lifecycleTransformer, String classSlogan, String gradeClassId,
                         RetrofitCallback retrofitCallback);

    /**
     * Returns a raw Observable with no transformer or callback, so the caller must subscribe to it
     * to get the result.
     */
    Observable getClassSloganAndElegantObservable(String gradeClassId);
}
