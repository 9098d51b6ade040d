package com.velrizo.cxedu.teacher.ui.consumption.rechargerecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

/**
 * Paged list of the card user's recharge records.
 */
public interface IRechargeRecordView extends IBasePageView, ILoadView {
}
