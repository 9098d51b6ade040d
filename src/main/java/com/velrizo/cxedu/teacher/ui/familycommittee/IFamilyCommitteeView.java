/*
 * Callbacks the presenter uses to hand the activity the loaded function list or report that
 * loading failed.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;

import java.util.List;

public interface IFamilyCommitteeView extends IBaseView, ILoadView {
    void getFamilyCommitteeFunctionListFailed();

    void getFamilyCommitteeFunctionListSuccess(List<FamilyCommitteeFunction> functionList);
}
