/*
 * Callbacks through which the presenter delivers a loaded conduct detail with its image URLs, or a
 * load failure, to the screen.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.conduct.ConductDetail;

public interface IConductHistoryScoreDetailView extends IBaseView, ILoadView {
    void getRecordDetailSuccess(ConductDetail conductDetail);
    void getDataFailed();
}
