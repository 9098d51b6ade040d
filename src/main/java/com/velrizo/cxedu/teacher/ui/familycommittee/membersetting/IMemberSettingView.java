/*
 * Callbacks the member settings screen receives for the member-with-permission list load: the list
 * on success, or a bare failure notice.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.membersetting;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;

import java.util.List;

public interface IMemberSettingView extends IBaseView, ILoadView {

    void getMemberListSuccess(List<MemberWithPermission> memberAndNormalPersonList);

    void getMemberListFailed();
}
