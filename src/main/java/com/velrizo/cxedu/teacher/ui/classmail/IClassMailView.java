/*
 * Marks the class mail view as a paged view with no methods of its own.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IClassMailView extends IBasePageView{

}
