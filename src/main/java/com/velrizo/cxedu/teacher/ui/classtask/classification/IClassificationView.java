/*
 * View contract for ClassificationActivity that combines the base and load-view contracts and adds
 * no methods of its own.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classification;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IClassificationView extends IBaseView, ILoadView {

}
