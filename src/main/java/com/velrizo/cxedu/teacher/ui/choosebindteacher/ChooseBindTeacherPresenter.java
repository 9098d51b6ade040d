/*
 * Fetches a school's teacher groups through UserRepository and reports the outcome to the attached
 * IChooseBindTeacherView. A request shows the dialog loading indicator first. Each outcome hands
 * over the data or the failure and then hides the indicator. Callbacks that arrive after the view
 * has detached are dropped.
 */
package com.velrizo.cxedu.teacher.ui.choosebindteacher;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

import java.util.List;

/**
 * DESC： 选择老师页presenter
 *
 */

public class ChooseBindTeacherPresenter extends BasePresenter<IChooseBindTeacherView> {

    private Context mContext;
    /**
     * Handed to the repository with each request so the call follows the view's lifecycle.
     */
    private LifecycleTransformer mLt;
    private UserRepository mUserRepository;

    public ChooseBindTeacherPresenter(Context context, LifecycleTransformer lifecycleTransformer,
                                      UserRepository userRepository) {
        mContext = context;
        mLt = lifecycleTransformer;
        mUserRepository = userRepository;
    }

    /**
     * 加载老师列表
     */
    public void getTeacherGroupList(String schoolId) {
        // A view must already be attached, because getView() is used here before any check.
        getView().startDialogLoading();

        mUserRepository.getTeacherGroupList(mLt, schoolId, new
                RetrofitCallback<List<TeacherGroup>>() {
            @Override
            public void onSuccess(ResultModel<List<TeacherGroup>> resultModel) {
                // Ignores a response that arrives after the view has detached.
                if (!isAttached()) return;

                // The data may be null; the view treats null and empty lists alike.
                getView().getTeacherGroupListSuccess(resultModel.getData());
                getView().stopDialogLoading();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) return;

                getView().getTeacherGroupListFailed();
                getView().stopDialogLoading();
            }
        });
    }
}
