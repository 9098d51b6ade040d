/*
 * Presenter for the live play screen; adds nothing beyond BasePresenter.
 */
package com.velrizo.cxedu.teacher.ui.live.play;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class LivePlayPresenter extends BasePresenter<ILivePlayView> {
}
