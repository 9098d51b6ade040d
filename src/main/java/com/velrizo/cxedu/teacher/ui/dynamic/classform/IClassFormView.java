/*
 * Joins IBaseView and ILoadView into the one view type that ClassFormActivity implements.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.classform;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IClassFormView extends IBaseView, ILoadView {

}
