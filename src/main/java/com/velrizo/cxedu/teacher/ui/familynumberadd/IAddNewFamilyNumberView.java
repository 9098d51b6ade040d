/*
 * View contract for the add-family-number screen; it adds nothing to the base view interface.
 */
package com.velrizo.cxedu.teacher.ui.familynumberadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;

public interface IAddNewFamilyNumberView extends IBaseView {

}
