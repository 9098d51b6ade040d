/*
 * Callback contract the visit menu presenter drives: besides base view and load-view abilities, it
 * receives either the fetched menu list or a failure signal.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitmenu;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;

import java.util.List;

public interface IVisitMenuView extends IBaseView, ILoadView {
    void getVisitMenuSuccess(List<VisitMenu> data);

    void getVisitMenuFailed();
}
