/*
 * View contract for the family info editor: base and loading views plus a success callback.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IFamilyInfoEditView extends IBaseView, ILoadView {

    /**
     * 更新家庭信息成功
     */
    void updateFamilyInfoSuccess();
}
