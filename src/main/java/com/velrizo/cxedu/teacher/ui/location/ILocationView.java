/*
 * View contract for the location picker; it adds nothing to IBaseView.
 */
package com.velrizo.cxedu.teacher.ui.location;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;

public interface ILocationView extends IBaseView {

}
