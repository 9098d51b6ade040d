/*
 * Declares the electronic patrol calls: the calendar, place confirmation, paged lists of groups,
 * places, items and tasks, per-day detail, a group pull-down list and task creation. Each method
 * takes a LifecycleTransformer and reports to a RetrofitCallback. Writes send one request-body
 * object through a raw callback, while reads name their entity type. Paged reads take an int
 * pageIndex and return a PageModel. The group and task pages also take an int status, but in a
 * different position.
 */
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

public interface ElectronicPatrolSource {

    /**
     * Keyed by patrolTaskId alone, and returns a plain List of PatrolCalendar, not a PageModel.
     */
    void patrolCalendarGet(LifecycleTransformer lifecycleTransformer, String patrolTaskId,
                           final RetrofitCallback<List<PatrolCalendar>> retrofitCallback);

    /**
     * The whole confirmation goes in one PatrolRequestBody, and the raw callback declares no
     * result type.
     */
    void patrolConfirmPlace(LifecycleTransformer lifecycleTransformer,
                            PatrolRequestBody patrolRequestBody,
                            final RetrofitCallback retrofitCallback);

    /**
     * Takes pageIndex before status. The task page methods below take status first.
     */
    void patrolGroupGetPage(LifecycleTransformer lifecycleTransformer,
                            int pageIndex, int status, final RetrofitCallback<PageModel<PatrolGroupModel>>
                                    retrofitCallback);

    /**
     * Takes only pageIndex, with no status filter, as patrolItemGetPage does.
     */
    void patrolPlaceGetPage(LifecycleTransformer lifecycleTransformer,
                            int pageIndex, final RetrofitCallback<PageModel<PatrolPlaceModel>> retrofitCallback);

    void patrolItemGetPage(LifecycleTransformer lifecycleTransformer,
                           int pageIndex, final RetrofitCallback<PageModel<PatrolItemModel>> retrofitCallback);

    /**
     * Takes patrolTaskId first, then date. patrolHistoryPlaceTimeDetailGet takes the same pair and
     * returns the same type. Both are Strings, so a swapped call still compiles.
     */
    void patrolTaskDetailGetByDayAndPlace(LifecycleTransformer lifecycleTransformer,
                                          String patrolTaskId, String date,
                                          final RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> retrofitCallback);

    /**
     * Takes status and then pageIndex, the reverse of patrolGroupGetPage; both are ints, so a swap
     * still compiles.
     */
    void patrolTaskGetMyPage(LifecycleTransformer lifecycleTransformer,
                             int status, int pageIndex, final RetrofitCallback<PageModel<PatrolTaskModel>> retrofitCallback);

    /**
     * Same signature as patrolTaskGetMyPage, so only the method name separates the two task
     * listings.
     */
    void patrolTaskGetSchoolPage(LifecycleTransformer lifecycleTransformer,
                                 int status, int pageIndex, final RetrofitCallback<PageModel<PatrolTaskModel>> retrofitCallback);

    /**
     * Needs no arguments besides the transformer and callback, and returns a plain List.
     */
    void patrolGroupPullDownItemGet(LifecycleTransformer lifecycleTransformer,
                                    final RetrofitCallback<List<PatrolGroupPullDownItem>> retrofitCallback);

    /**
     * patrolTaskId comes before date here, as in patrolTaskDetailGetByDayAndPlace.
     */
    void patrolHistoryPlaceTimeDetailGet(LifecycleTransformer lifecycleTransformer,
                                         String patrolTaskId, String date, final RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>> retrofitCallback);

    /**
     * Creates a task from one PatrolTaskCreateRequestBody; the raw callback declares no result
     * type.
     */
    void patrolTaskCreate(LifecycleTransformer lifecycleTransformer,
                          PatrolTaskCreateRequestBody patrolTaskCreateRequestBody,
                          final RetrofitCallback retrofitCallback);
}
