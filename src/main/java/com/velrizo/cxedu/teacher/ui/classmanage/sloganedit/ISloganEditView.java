/*
 * Callback contract for saving a class slogan.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.sloganedit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface ISloganEditView extends IBaseView, ILoadView {

    /**
     * Receives the text that was sent.
     */
    void editSloganSuccess(String slogan);

}
