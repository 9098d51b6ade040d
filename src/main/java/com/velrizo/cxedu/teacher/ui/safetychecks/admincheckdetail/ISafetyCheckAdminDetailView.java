package com.velrizo.cxedu.teacher.ui.safetychecks.admincheckdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;

/**
 * View contract for the admin's detail screen of one created safety check task.
 */
public interface ISafetyCheckAdminDetailView extends IBaseView, ILoadView {

    /**
     * Receives the task with its sites, items, checkers and the per-day progress list.
     */
    void getSafetyChecksTaskDetailSuccess(AddSafetyChecksEntity data);
}
