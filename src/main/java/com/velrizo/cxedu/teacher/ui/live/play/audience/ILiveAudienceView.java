/*
 * View contract for the audience list: the presenter reports a loaded list, a load failure, or
 * that a cached member profile changed.
 */
package com.velrizo.cxedu.teacher.ui.live.play.audience;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.live.LiveAudience;

import java.util.List;

public interface ILiveAudienceView extends IBaseView, ILoadView {

    void getDataSuccess(List<LiveAudience> data);

    void getDataFailed();

    void updateUserInfo();
}
