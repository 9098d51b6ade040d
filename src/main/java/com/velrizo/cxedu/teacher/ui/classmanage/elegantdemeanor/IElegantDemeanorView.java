/*
 * Callbacks ElegantDemeanorPresenter invokes on the album screen after a load and after a
 * successful save, on top of the base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanor;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;

import java.util.List;

public interface IElegantDemeanorView extends IBaseView,ILoadView {
    void getAllElegantSuccess(List<ClassElegant> classAlbums);
    void getAllElegantFailed();
    void saveElegantPictureSuccess();
}
