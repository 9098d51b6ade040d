/*
 * Wraps the electronic patrol requests behind ElectronicPatrolSource. These cover places, items,
 * groups, tasks, per-day details, the calendar and place confirmation. Each method either builds a
 * RequestParams map or forwards a body the caller has built, then calls mRetrofitManager.call with
 * ElectronicPatrolApi.class, the caller's lifecycle transformer and the callback. Every method
 * returns void, so results arrive only through the callback. The constructor is private, so the
 * object comes from getInstance, which builds the shared RetrofitManager from the first Context it
 * receives.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupPullDownItem;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.ElectronicPatrolApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.ElectronicPatrolSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class ElectronicPatrolRepository implements ElectronicPatrolSource {

    /**
     * Lazily created single instance; it stays null until the first getInstance call and is
     * assigned nowhere else.
     */
    private static ElectronicPatrolRepository mRepository;

    /**
     * Set once in the constructor and used by every request method below.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * Private, so getInstance is the only way to create the repository; the context is used only
     * to fetch the RetrofitManager and is not kept here.
     */
    private ElectronicPatrolRepository(Context context) {
        this.mRetrofitManager = RetrofitManager.getInstance(context);
    }

    public static ElectronicPatrolRepository getInstance(Context context) {
        // The instance is built on the first call only; later calls return it and ignore their
        // context, so the first caller's context decides which manager is fetched.
        if (mRepository == null) {
            mRepository = new ElectronicPatrolRepository(context);
        }
        return mRepository;
    }

    @Override
    public void patrolPlaceGetPage(LifecycleTransformer lifecycleTransformer,
                                   int page,
                                   RetrofitCallback<PageModel<PatrolPlaceModel>> callback) {
        // The page number goes through as given, but limit is always AppConstant.PAGE_LIMIT, so
        // callers cannot choose the page size and every page is requested at the same size.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT),
                callback);
    }

    @Override
    public void patrolItemGetPage(LifecycleTransformer lifecycleTransformer,
                                  int page,
                                  RetrofitCallback<PageModel<PatrolItemModel>> callback) {
        // The arguments have the same shape as in patrolPlaceGetPage, page plus the fixed limit;
        // only the declared page type in the callback differs.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT),
                callback);
    }

    @Override
    public void patrolGroupGetPage(LifecycleTransformer lifecycleTransformer,
                                   int page,
                                   int status,
                                   RetrofitCallback<PageModel<PatrolGroupModel>> callback) {
        // status is sent as given, with no range check, next to the same page and fixed limit used
        // by the other paged lists.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("status", status)
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT),
                callback);
    }

    @Override
    public void patrolGroupPullDownItemGet(LifecycleTransformer lifecycleTransformer,
                                           RetrofitCallback<List<PatrolGroupPullDownItem>> callback) {
        // Takes no inputs, so an empty RequestParams is sent; the callback gets a plain List
        // rather than a PageModel, so this result is not paged.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create(),
                callback);
    }

    /**
     * Sends the group id (its patrolTeamId) together with the wanted status. The callback is
     * raw, so no response type is declared for it.
     */
    public void patrolGroupStopUse(LifecycleTransformer lifecycleTransformer,
                                   String patrolTeamId,
                                   int status,
                                   RetrofitCallback callback) {
        // Only these two keys are sent, with no paging; the status key has the same name that
        // patrolGroupGetPage uses to pick a list.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("patrolTeamId", patrolTeamId)
                        .put("status", status),
                callback);
    }

    @Override
    public void patrolTaskCreate(LifecycleTransformer lifecycleTransformer,
                                 PatrolTaskCreateRequestBody requestBody,
                                 RetrofitCallback callback) {
        // The caller-built body is handed over in place of a RequestParams map; nothing here fills
        // in or checks its fields.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                requestBody,
                callback);
    }

    @Override
    public void patrolTaskGetSchoolPage(LifecycleTransformer lifecycleTransformer,
                                        int status,
                                        int page,
                                        RetrofitCallback<PageModel<PatrolTaskModel>> callback) {
        // Parameter order here is status before page, the reverse of patrolGroupGetPage, so
        // callers switching between the two must not swap the two ints.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("status", status)
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT),
                callback);
    }

    @Override
    public void patrolTaskGetMyPage(LifecycleTransformer lifecycleTransformer,
                                    int status,
                                    int page,
                                    RetrofitCallback<PageModel<PatrolTaskModel>> callback) {
        // Takes exactly the same arguments as patrolTaskGetSchoolPage, so these parameters do not
        // separate school-wide tasks from one's own.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("status", status)
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT),
                callback);
    }

    @Override
    public void patrolTaskDetailGetByDayAndPlace(LifecycleTransformer lifecycleTransformer,
                                                 String patrolTaskId,
                                                 String date,
                                                 RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> callback) {
        // date is a String passed through as supplied; it is neither parsed nor validated here, so
        // its format is up to the caller.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("patrolTaskId", patrolTaskId)
                        .put("date", date),
                callback);
    }

    @Override
    public void patrolHistoryPlaceTimeDetailGet(LifecycleTransformer lifecycleTransformer,
                                                String patrolTaskId,
                                                String date,
                                                RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> callback) {
        // Builds the same patrolTaskId/date map and expects the same
        // List<PatrolHistoryPlaceTimeDetail> as patrolTaskDetailGetByDayAndPlace, so a change to
        // one's parameters should be weighed against the other.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("patrolTaskId", patrolTaskId)
                        .put("date", date),
                callback);
    }

    @Override
    public void patrolCalendarGet(LifecycleTransformer lifecycleTransformer,
                                  String patrolTaskId,
                                  RetrofitCallback<List<PatrolCalendar>> callback) {
        // Only the task id is sent; the result comes back as a list of PatrolCalendar entries in
        // the callback.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("patrolTaskId", patrolTaskId),
                callback);
    }

    @Override
    public void patrolConfirmPlace(LifecycleTransformer lifecycleTransformer,
                                   PatrolRequestBody patrolRequestBody,
                                   RetrofitCallback callback) {
        // As in patrolTaskCreate, a caller-built body goes through unchanged and the callback is
        // raw, so any response content is left untyped.
        mRetrofitManager.call(ElectronicPatrolApi.class,
                lifecycleTransformer,
                patrolRequestBody,
                callback);
    }
}
