/*
 * Loads the grade and class list from a ConfigSource and passes the outcome to the attached view.
 * A dialog loader is shown when the request starts and stopped when it ends. The lifecycle
 * transformer given at construction is passed along with each request.
 */
package com.velrizo.cxedu.teacher.ui.choosegradeandclass;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

import java.util.List;

public class ChooseGradeAndClassPresenter extends BasePresenter<IChooseGradeAndClassView> {

    private ConfigSource      mConfigRepository;
    private LifecycleTransformer mLt;

    public ChooseGradeAndClassPresenter(LifecycleTransformer lt, ConfigSource configSource) {
        this.mLt = lt;
        this.mConfigRepository = configSource;
    }

    /**
     * The view must be attached before this call, since startDialogLoading is called on getView()
     * with no check.
     */
    public void getGradeAndClassList(int key) {
        this.getView().startDialogLoading();
        mConfigRepository.getGradeAndClassInfoList(
                mLt, key, new RetrofitCallback<List<GradeAndClassInfo>>() {
                    @Override
                    public void onSuccess(ResultModel<List<GradeAndClassInfo>> resultModel) {
                        // A reply that arrives after the view has detached is dropped, so nothing
                        // touches a closed screen.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getGradeAndClassInfoListSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getGradeAndClassInfoListFailed();
                    }
                });
    }
}
