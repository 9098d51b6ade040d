/*
 * Loads conduct types, and a teacher's available classes for one type, through OAManageSource, and
 * reports each result to the attached IConductTypeView. Each request shows the dialog loading
 * before the call and hides it in both callbacks. Every callback first checks isAttached, so a
 * reply that arrives after detach is dropped without touching any view.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducttype;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class ConductTypePresenter extends BasePresenter<IConductTypeView> {

    /**
     * This transformer is passed along with every repository call. It comes from the fragment's
     * own mLt.
     */
    private LifecycleTransformer mLt;
    private OAManageSource mOAManageRepository;

    public ConductTypePresenter(LifecycleTransformer lt, OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
    }

    public void getConductType() {
        // getView() is used here without a check, so these methods may only be called while a view
        // is attached, as the fragment does after onAttach.
        getView().startDialogLoading();
        mOAManageRepository.conductGetType(mLt, new RetrofitCallback<List<ConductType>>() {
            @Override
            public void onSuccess(ResultModel<List<ConductType>> model) {
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().getConductTypeSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) return;

                getView().stopDialogLoading();
                getView().getConductTypeFailed();
            }
        });
    }

    public void getTeacherAvailableGradeClass(final ConductType conductType) {
        getView().startDialogLoading();
        // Only the type's id is sent. The final conductType is captured by the callback and handed
        // back with the classes, so the view knows which type was tapped.
        mOAManageRepository.conductGetTeacherAvailableGradeClass(mLt, conductType.getId(),
                new RetrofitCallback<List<TeacherConductAvailableGradeClass>>() {
                    @Override
                    public void onSuccess(
                            ResultModel<List<TeacherConductAvailableGradeClass>> model) {
                        if (!isAttached()) return;

                        getView().stopDialogLoading();
                        getView().getTeacherAvailableGradeClass(model.getData(), conductType);
                    }

                    @Override
                    public void onFailed(ErrorModel model) {
                        if (!isAttached()) return;

                        getView().stopDialogLoading();
                        // A failure ends in a toast of the error model only. No failed page state
                        // is set, so the type list stays usable.
                        getView().showToast(model.toString());
                    }
                });
    }
}
