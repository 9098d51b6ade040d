package com.velrizo.cxedu.teacher.http.source;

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
import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.util.List;

/**
 * Patrol calendar, groups, places, items and tasks.
 */
public interface ElectronicPatrolSource {

    void patrolCalendarGet(LifecycleTransformer lifecycleTransformer, String startDate,
                           final RetrofitCallback<List<PatrolCalendar>> retrofitCallback);

    /**
     * Raw callback, so only success or failure comes back.
     */
    void patrolConfirmPlace(LifecycleTransformer lifecycleTransformer,
                            PatrolRequestBody patrolRequestBody,
                            final RetrofitCallback retrofitCallback);

    /**
     * Paged by pageIndex alone. The task page methods below also take an explicit pageSize.
     */
    void patrolGroupGetPage(LifecycleTransformer lifecycleTransformer,
                            int pageIndex, int type, final RetrofitCallback<PageModel<PatrolGroupModel>>
                                    retrofitCallback);

    void patrolPlaceGetPage(LifecycleTransformer lifecycleTransformer,
                            int gradeYear, final RetrofitCallback<PageModel<PatrolPlaceModel>> retrofitCallback);

    void patrolItemGetPage(LifecycleTransformer lifecycleTransformer,
                           int build, final RetrofitCallback<PageModel<PatrolItemModel>> retrofitCallback);

    /**
     * Takes date first, then placeId. patrolHistoryPlaceTimeDetailGet returns the same type with
     * placeId first, and both are Strings, so a swapped call still compiles.
     */
    void patrolTaskDetailGetByDayAndPlace(LifecycleTransformer lifecycleTransformer,
                                          String date, String placeId,
                                          final RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> retrofitCallback);

    void patrolTaskGetMyPage(LifecycleTransformer lifecycleTransformer,
                             int pageIndex, int pageSize, final RetrofitCallback<PageModel<PatrolTaskModel>> retrofitCallback);

    void patrolTaskGetSchoolPage(LifecycleTransformer lifecycleTransformer,
                                 int pageIndex, int pageSize, final RetrofitCallback<PageModel<PatrolTaskModel>> retrofitCallback);

    void patrolGroupPullDownItemGet(LifecycleTransformer lifecycleTransformer,
                                    final RetrofitCallback<List<PatrolGroupPullDownItem>> retrofitCallback);

    /**
     * placeId comes before date here, the reverse of patrolTaskDetailGetByDayAndPlace.
     */
    void patrolHistoryPlaceTimeDetailGet(LifecycleTransformer lifecycleTransformer,
                                         String placeId, String date, final RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> retrofitCallback);

    void patrolTaskCreate(LifecycleTransformer lifecycleTransformer,
                          PatrolTaskCreateRequestBody patrolTaskCreateRequestBody,
                          final RetrofitCallback retrofitCallback);
}
