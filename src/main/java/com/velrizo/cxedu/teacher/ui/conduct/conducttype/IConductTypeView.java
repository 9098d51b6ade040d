/*
 * Callbacks that ConductTypePresenter uses to hand results to its view. The loading-dialog and
 * toast calls it also makes come from IBaseView and ILoadView.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducttype;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;

import java.util.List;

public interface IConductTypeView extends IBaseView, ILoadView {

    void getConductTypeSuccess(List<ConductType> conductTypeList);

    void getConductTypeFailed();

    /**
     * Carries back the conduct type that the class request was made for.
     */
    void getTeacherAvailableGradeClass(
            List<TeacherConductAvailableGradeClass> availableGradeClassList,
            ConductType conductType);
}
