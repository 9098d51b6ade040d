/*
 * Screen callback that receives the family-number list as untyped objects.
 */
package com.velrizo.cxedu.teacher.ui.familynumber;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;

import java.util.List;

public interface IFamilyNumberView extends IBaseView {
    void getFamilyNumberSuccess(List<Object> data);
}
