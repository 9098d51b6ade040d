/*
 * Declares the callbacks a presenter uses to deliver the contact list load result, added on top of
 * the shared base view and loading view contracts.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.contactmail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeContactMail;

import java.util.List;

public interface IContactMailView extends IBaseView, ILoadView {
    void getFamilyCommitteeContactMailListSuccess(List<FamilyCommitteeContactMail> list);

    void getFamilyCommitteeContactMailListFailed();
}
