/*
 * Sends function-menu and permission requests through a shared RetrofitManager. These save a
 * user's edited menu, load normal functions, and read family-committee and campus-report
 * permissions or home functions. Each method builds a RequestParams map and calls
 * mRetrofitManager.call with an API interface class, the lifecycle transformer and the callback.
 * Four methods use FunctionApi and the family-committee home lookup uses OAManageApi. Results
 * arrive only through the callbacks.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportMenu;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePermission;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.FunctionApi;
import com.velrizo.cxedu.teacher.http.api.OAManageApi;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.FunctionSource;

import java.util.List;

public class FunctionRepository implements FunctionSource {

    private static FunctionRepository mRepository;

    private RetrofitManager mRetrofitManager;

    /**
     * Public, unlike the patrol and flow repositories, so code can build extra instances beside
     * the one getInstance keeps; each one still fetches its manager through
     * RetrofitManager.getInstance.
     */
    public FunctionRepository(Context context) {
        this.mRetrofitManager = RetrofitManager.getInstance(context);
    }

    public static FunctionRepository getInstance(Context context) {
        // Builds the kept instance on the first call only; the context passed on later calls is
        // ignored.
        if (mRepository == null) {
            mRepository = new FunctionRepository(context);
        }
        return mRepository;
    }

    @Override
    public void saveFunctionEdit(LifecycleTransformer transformer,
                                 String userId,
                                 String menuKeys,
                                 RetrofitCallback callback) {
        // menuKeys is a single String, so several keys must be joined by the caller before this
        // call; the raw callback returns no typed result.
        mRetrofitManager.call(FunctionApi.class,
                transformer,
                RequestParams.create()
                        .put("userId", userId)
                        .put("menuKeys", menuKeys),
                callback);
    }

    @Override
    public void getNormalFunction(LifecycleTransformer transformer,
                                  String schoolId,
                                  String userId,
                                  int max,
                                  RetrofitCallback<FunctionAllInfo> callback) {
        // max is sent as given, with no bounds check, next to the school and user ids; the reply
        // is one FunctionAllInfo object rather than a list.
        mRetrofitManager.call(FunctionApi.class,
                transformer,
                RequestParams.create()
                        .put("schoolId", schoolId)
                        .put("userId", userId)
                        .put("max", max),
                callback);
    }

    @Override
    public void getFamilyCommitteePermissions(LifecycleTransformer lifecycleTransformer,
                                              String gradeClassId,
                                              RetrofitCallback<FamilyCommitteePermission> callback) {
        // Scoped by gradeClassId alone, the same key getFamilyCommitteeHomeFunction sends, though
        // the two go to different API interfaces.
        mRetrofitManager.call(FunctionApi.class,
                lifecycleTransformer,
                RequestParams.create().put("gradeClassId", gradeClassId),
                callback);
    }

    @Override
    public void getCampusReportPermissions(LifecycleTransformer lifecycleTransformer,
                                           RetrofitCallback<List<CampusReportMenu>> callback) {
        // Takes no arguments, so an empty map is sent.
        mRetrofitManager.call(FunctionApi.class,
                lifecycleTransformer,
                RequestParams.create(),
                callback);
    }

    @Override
    public void getFamilyCommitteeHomeFunction(LifecycleTransformer lifecycleTransformer,
                                               String gradeClassId,
                                               RetrofitCallback<List<FamilyCommitteeFunction>> callback) {
        // Routed to OAManageApi rather than FunctionApi, so changes to this request belong with
        // that interface.
        mRetrofitManager.call(OAManageApi.class,
                lifecycleTransformer,
                RequestParams.create().put("gradeClassId", gradeClassId),
                callback);
    }
}
