package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportMenu;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePermission;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;

import java.util.List;

/**
 * Function menus and permissions.
 */
public interface FunctionSource {

    /**
     * roleType is a plain int, so callers pass the raw value.
     */
    void getNormalFunction(LifecycleTransformer lifecycleTransformer, String rootFunctionId, String schoolId, int roleType, final RetrofitCallback<FunctionAllInfo> functionAllInfoRetrofitCallback);

    void getCampusReportPermissions(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<CampusReportMenu>> retrofitCallback);

    /**
     * Home functions are keyed by userId, while getFamilyCommitteePermissions is keyed by
     * schoolId.
     */
    void getFamilyCommitteeHomeFunction(LifecycleTransformer lifecycleTransformer, String userId, RetrofitCallback<List<FamilyCommitteeFunction>> retrofitCallback);

    void getFamilyCommitteePermissions(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<FamilyCommitteePermission> familyCommitteePermissionRetrofitCallback);

    /**
     * Raw callback, so only success or failure comes back.
     */
    void saveFunctionEdit(LifecycleTransformer lifecycleTransformer, String functionId, String schoolId, RetrofitCallback retrofitCallback);
}
