/*
 * Fetches the student roster of one class through ConfigRepository and reports the outcome to an
 * IChooseStudentView. getClassStudentList starts the dialog loading indicator, and whichever
 * callback arrives stops it before forwarding the data or the failure.
 */
package com.velrizo.cxedu.teacher.ui.choosestudent;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;

import java.util.List;

public class ChooseStudentPresenter extends BasePresenter<IChooseStudentView> {

    public Context mContext;
    /**
     * Handed to the repository with every request.
     */
    public LifecycleTransformer mLt;
    public ConfigRepository mConfigRepository;

    public ChooseStudentPresenter(Context context,
                                  LifecycleTransformer lt,
                                  ConfigRepository configRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mConfigRepository = configRepository;
    }

    public void getClassStudentList(String classId) {
        // Called without an attachment check, so the view must be attached when a load starts.
        getView().startDialogLoading();
        mConfigRepository.getGradeClassStudentList(mLt, classId, new RetrofitCallback<List<GradeClassStudent>>() {
            @Override
            public void onSuccess(ResultModel<List<GradeClassStudent>> resultModel) {
                // The response may arrive after the view has detached, and in that case nothing on
                // the view is touched.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // getData() is forwarded as it is; the view treats a null list as an empty roster.
                getView().getGradeClassStudentListSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getClassStudentListFailed();
            }
        });
    }
}
