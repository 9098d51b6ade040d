/*
 * Marker view contract for the live play screen, combining the base and loading view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.live.play;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ILivePlayView extends IBaseView, ILoadView {
}
