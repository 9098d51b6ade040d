/*
 * View contract for the interaction presenter: on success it gets fetched user info with the
 * original message and flags, and on failure nothing.
 */
package com.velrizo.cxedu.teacher.ui.live.play.interation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;

public interface IInteractionView extends IBaseView {

    void getSimpleInfoSuccess(String message, UserSimpleInfo userSimpleInfo, boolean isLeaveRoom, boolean liveInteractionNotice);

    void getSimpleInfoFailed();
}
