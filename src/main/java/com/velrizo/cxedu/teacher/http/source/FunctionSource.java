/*
 * Declares the function-menu calls: the normal function set for a school and user, campus report
 * permissions, family committee functions and permissions per class, and saving an edited function
 * list. Each method takes a LifecycleTransformer and passes its result to the given
 * RetrofitCallback.
 */
package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportMenu;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePermission;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;

import java.util.List;

public interface FunctionSource {

    /**
     * max is a plain int, so callers pass the raw value.
     */
    void getNormalFunction(LifecycleTransformer lifecycleTransformer, String schoolId, String userId, int max, final RetrofitCallback<FunctionAllInfo> functionAllInfoRetrofitCallback);

    /**
     * Takes no ids and returns the List of CampusReportMenu.
     */
    void getCampusReportPermissions(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<CampusReportMenu>> retrofitCallback);

    /**
     * Home functions are keyed by gradeClassId, as is getFamilyCommitteePermissions.
     */
    void getFamilyCommitteeHomeFunction(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<FamilyCommitteeFunction>> retrofitCallback);

    /**
     * Keyed by gradeClassId like getFamilyCommitteeHomeFunction, but returns one
     * FamilyCommitteePermission, not a list.
     */
    void getFamilyCommitteePermissions(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<FamilyCommitteePermission> familyCommitteePermissionRetrofitCallback);

    /**
     * menuKeys is a single String, not a List, and the raw callback declares no result type.
     */
    void saveFunctionEdit(LifecycleTransformer lifecycleTransformer, String userId, String menuKeys, RetrofitCallback retrofitCallback);
}
