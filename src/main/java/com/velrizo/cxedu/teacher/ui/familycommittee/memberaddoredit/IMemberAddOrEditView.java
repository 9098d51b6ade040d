/*
 * Callbacks the member add-or-edit presenter uses to tell its screen that a delete or a save
 * succeeded, on top of the base and loading views.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IMemberAddOrEditView extends IBaseView, ILoadView {
    void deleteMemberSuccess();

    void saveMemberInfoSuccess();
}
