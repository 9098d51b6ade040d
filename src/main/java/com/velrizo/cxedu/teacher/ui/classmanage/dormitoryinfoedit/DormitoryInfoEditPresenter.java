/*
 * Presenter for the dormitory edit screen, typed to IDormitoryInfoEditView. It holds no state of
 * its own.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class DormitoryInfoEditPresenter extends BasePresenter<IDormitoryInfoEditView> {

    public DormitoryInfoEditPresenter() {
    }
}
