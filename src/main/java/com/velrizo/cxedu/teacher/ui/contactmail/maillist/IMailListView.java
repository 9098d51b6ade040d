/*
 * View contract for the contact screen: besides base and loading behaviour, it receives a loaded
 * contact list or a load failure.
 */
package com.velrizo.cxedu.teacher.ui.contactmail.maillist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.MailInfo;

import java.util.List;

public interface IMailListView extends IBaseView, ILoadView {

    void getMailListSuccess(List<MailInfo> classInfoList);

    void getMailListFailed();

}
