/*
 * Callbacks that the safety check detail list screen receives from its presenter, beyond the base
 * and loading ones.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;

public interface ISafetyCheckDetailListView extends IBaseView, ILoadView
{
    /**
     * Called with the response data of a successful detail request.
     */
    void getSafetyChecksDetailListSuccess(SafetyCheckDetailListEntity entity);
}
