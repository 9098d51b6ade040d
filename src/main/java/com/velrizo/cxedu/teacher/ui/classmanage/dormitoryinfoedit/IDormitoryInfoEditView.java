/*
 * View contract for dormitory editing. It combines IBaseView with ILoadView and adds no methods.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IDormitoryInfoEditView extends IBaseView, ILoadView {
}
