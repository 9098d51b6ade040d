/*
 * Callbacks through which the presenter delivers the loaded grade and class list, or its failure,
 * to the screen.
 */
package com.velrizo.cxedu.teacher.ui.choosegradeandclass;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;

import java.util.List;

public interface IChooseGradeAndClassView extends IBaseView, ILoadView {
    void getGradeAndClassInfoListSuccess(List<GradeAndClassInfo> gradeAndClassInfoList);

    void getGradeAndClassInfoListFailed();
}
