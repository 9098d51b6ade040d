/*
 * Fetches one student's conduct records. getConductHistoryRecord opens a loading dialog and calls
 * OAManageRepository with the lifecycle transformer. When the call ends, it closes the dialog and
 * passes either the list or the failure to the view. If the view has detached in the meantime, the
 * reply is ignored.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscore;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ConductHistoryScorePresenter extends BasePresenter<IConductHistoryScoreView>
{
	private Context mContext;
	private LifecycleTransformer mLt;
	private OAManageRepository mOAManageRepository;
	public ConductHistoryScorePresenter(Context context, LifecycleTransformer lifecycleTransformer,
	                                    OAManageRepository oaManageRepository)
	{
		this.mContext = context;
		this.mLt = lifecycleTransformer;
		this.mOAManageRepository = oaManageRepository;
	}

	public void getConductHistoryRecord(String studentId)
	{
		// getView() must return an attached view here, since there is no isAttached check before
		// the request.
		getView().startDialogLoading();
		mOAManageRepository.conductGetRecord(mLt, studentId, new RetrofitCallback<List<ConductRecord>>()
		{
			@Override
			public void onSuccess(ResultModel<List<ConductRecord>> result)
			{
				// Both callbacks check isAttached first, because the response can arrive after the
				// screen is gone.
				if (!isAttached())
				{
					return;
				}
				getView().stopDialogLoading();
				getView().getConductHistoryRecordSuccess(result.getData());
			}

			@Override
			public void onFailed(ErrorModel errorModel)
			{
				if (!isAttached())
				{
					return;
				}
				getView().stopDialogLoading();
				getView().getConductHistoryRecordFailed();
			}
		});
	}
}
