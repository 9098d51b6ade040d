/*
 * Paged list view contract for the record screen, adding nothing to the base page view.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IApplyRecordView extends IBasePageView {

}
