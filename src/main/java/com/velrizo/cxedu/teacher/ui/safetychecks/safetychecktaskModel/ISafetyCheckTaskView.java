/*
 * Defines the contract for the safety check task screen: base and loading behaviour, plus a
 * callback that carries a user entity with check permission flags.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;

public interface ISafetyCheckTaskView extends IBaseView, ILoadView {
    void getFindOneUserInfo(SafetyCheckUserEntity list);
}
