/*
 * Callbacks for the member-and-normal-person list load: the fetched list on success, or a failure
 * notice with no error details.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memeberwithnormal;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;

import java.util.List;

public interface IMemberWithNormalView extends IBaseView, ILoadView {

    void getMemberWithNormalListSuccess(List<MemberAndNormalPerson> memberAndNormalPersonList);

    void getMemberWithNormalListFailed();
}
