/*
 * Loads the students of one class for the choose-student screen. getClassStudentList shows a
 * loading dialog and asks ConfigRepository for the list under the lifecycle transformer. On reply
 * it hides the dialog and hands either the data or a failure to the view. Replies that arrive
 * after the view has detached are dropped.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

import java.util.List;

public class ConductChooseStudentPresenter extends BasePresenter<IConductChooseStudentView>
{
	public Context          mContext;
	public LifecycleTransformer mLt;
	public ConfigRepository mConfigRepository;

	public ConductChooseStudentPresenter(Context context,
	                                     LifecycleTransformer lifecycleTransformer,
	                                     ConfigRepository configRepository)
	{
		this.mContext = context;
		this.mLt = lifecycleTransformer;
		this.mConfigRepository = configRepository;
	}

	public void getClassStudentList(String classId)
	{
		// The view must already be attached here, because getView() is called before any
		// isAttached check.
		getView().startDialogLoading();
		mConfigRepository.getGradeClassStudentList(mLt, classId, new RetrofitCallback<List<GradeClassStudent>>()
		{
			@Override
			public void onSuccess(ResultModel<List<GradeClassStudent>> result)
			{
				// Returns before even stopDialogLoading when detached, because no view is left to
				// update.
				if (!isAttached())
				{
					return;
				}
				getView().stopDialogLoading();
				getView().getGradeClassStudentListSuccess(result.getData());
			}

			@Override
			public void onFailed(ErrorModel errorModel)
			{
				if (!isAttached())
				{
					return;
				}
				getView().stopDialogLoading();
				getView().getClassStudentListFailed();
			}
		});
	}
}
