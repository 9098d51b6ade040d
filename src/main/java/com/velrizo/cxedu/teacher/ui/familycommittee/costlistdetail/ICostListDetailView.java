/*
 * View callbacks for the fund-ledger screen: the paging and loading views are inherited, and only
 * the balance result is added here.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costlistdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassBalance;

public interface ICostListDetailView extends IBasePageView, ILoadView {

    /**
     * 获取资金余额成功
     *
     * @param classBalance classBalance
     */
    void getBalanceSuccess(ClassBalance classBalance);
}
