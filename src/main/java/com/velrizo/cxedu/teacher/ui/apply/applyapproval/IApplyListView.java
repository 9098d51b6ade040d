/*
 * View contract for the approval list; every method comes from IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapproval;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IApplyListView extends IBasePageView {}
