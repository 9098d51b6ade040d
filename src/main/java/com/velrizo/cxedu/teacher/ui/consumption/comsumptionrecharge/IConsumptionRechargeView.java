/*
 * Callbacks that ConsumptionRechargePresenter uses to deliver balance and record results. The
 * loading and toast calls it also makes come from IBaseView and ILoadView.
 */
package com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountBalance;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;

import java.util.List;

public interface IConsumptionRechargeView extends IBaseView, ILoadView {

    void getBalanceSuccess(AccountBalance accountBalance);

    void getConsumptionRecordSuccess(List<ConsumptionRecord> consumptionRecordList);

    /**
     * Called after the presenter has already shown the error toast.
     */
    void getConsumptionRecordFailed();
}
