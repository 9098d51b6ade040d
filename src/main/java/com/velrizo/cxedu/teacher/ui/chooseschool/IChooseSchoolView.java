/*
 * Callback the presenter uses to deliver the province, city and school tree.
 */
package com.velrizo.cxedu.teacher.ui.chooseschool;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;

import java.util.List;

public interface IChooseSchoolView extends IBaseView {
    void getSchoolListsSuccess(List<ProvinceBean> list);
}
