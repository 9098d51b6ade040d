/*
 * Callbacks the conduct-history presenter uses to deliver a student's records or report a failed
 * load, on top of the base and loading-view contracts.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscore;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;

import java.util.List;

public interface IConductHistoryScoreView extends IBaseView, ILoadView
{
	void getConductHistoryRecordFailed();

	void getConductHistoryRecordSuccess(List<ConductRecord> data);
}
