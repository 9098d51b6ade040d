/*
 * Defines the send-order list view: paging and loading callbacks plus a callback for a withdrawn
 * order.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ISendOrderManageView extends IBasePageView ,ILoadView{
    //撤回任务后发生
    void withdrawOrderSuccess();
}
