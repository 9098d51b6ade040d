package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

/**
 * 公务审批页面View
 */

public interface IOfficeApprovalView extends IBasePageView {

}
