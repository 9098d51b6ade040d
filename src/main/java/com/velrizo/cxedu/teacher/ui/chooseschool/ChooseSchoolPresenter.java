/*
 * Fetches the school tree for a login name through UserRepository and hands the result to the
 * attached view. The lifecycle transformer given at construction is passed along with the request.
 */
package com.velrizo.cxedu.teacher.ui.chooseschool;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

import java.util.List;

/**
 * desc:选择学校
 */
public class ChooseSchoolPresenter extends BasePresenter<IChooseSchoolView> {
    private LifecycleTransformer mLt;
    private UserRepository mLoginRepository;
    private Context mContext;

    public ChooseSchoolPresenter(Context context,
            LifecycleTransformer lifecycleTransformer,
            UserRepository userRepository) {
        mContext = context;
        mLt = lifecycleTransformer;
        mLoginRepository = userRepository;
    }

    /**
     * 获取学校列表数据
     */
    public void getSchoolLists(String loginName) {

        mLoginRepository.getSchoolList(mLt, loginName, new RetrofitCallback<List<ProvinceBean>>() {
            @Override
            public void onSuccess(ResultModel<List<ProvinceBean>> model) {
                // The response may arrive after the view detached; both callbacks then return
                // without touching it.
                if (!isAttached()) {
                    return;
                }

                // model.getData() is passed on unchecked; the activity ignores null or empty
                // lists.
                getView().getSchoolListsSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }

                // Failures surface only as a toast of the error's string form, and nothing is
                // retried.
                getView().showToast(error.toString());
            }
        });
    }
}
