/*
 * Callbacks the detail presenter invokes on its view for a loaded detail, a load failure, a
 * successful withdrawal and a successful approval, alongside the base and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapprovaldetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;

public interface IApplyApprovalDetailView extends IBaseView, ILoadView {

  void getApplyApprovalDetailSuccess(ApplyApprovalFlowDetail detail);

  void getApplyDetailFailed();

  void withdrawSuccess();

  void approvalSuccess();
}
