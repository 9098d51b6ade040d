/*
 * Joins IBaseView and ILoadView into the one view type that CampusDynamicActivity implements.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.campusdynamic;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ICampusDynamicView extends IBaseView, ILoadView {

}
