/*
 * Callbacks the day-detail presenter uses to report its single request; success carries the day's
 * detail, which may be null.
 */
package com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;

public interface IConsumptionDetailView extends IBaseView, ILoadView {
  void getDayConsumptionDetailFailed();

  void getDayConsumptionDetailSuccess(ConsumptionOneDayDetail consumptionOneDayDetail);
}
