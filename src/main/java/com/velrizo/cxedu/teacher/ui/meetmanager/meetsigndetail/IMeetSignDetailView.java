/*
 * Declares the sign detail screen's view contract by combining the loading and base view
 * interfaces.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsigndetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IMeetSignDetailView extends ILoadView, IBaseView{

}
