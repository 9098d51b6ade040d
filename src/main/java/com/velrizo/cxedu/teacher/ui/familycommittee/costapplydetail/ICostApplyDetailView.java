package com.velrizo.cxedu.teacher.ui.familycommittee.costapplydetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;

/**
 * Results of the presenter's requests. Approval and withdraw failures show a toast instead.
 */
public interface ICostApplyDetailView extends IBaseView, ILoadView {

    void getApplyDetailSuccess(CostApply costApply);

    void getApplyDetailFailed();

    void approvalSuccess();

    void withdrawSuccess();
}
