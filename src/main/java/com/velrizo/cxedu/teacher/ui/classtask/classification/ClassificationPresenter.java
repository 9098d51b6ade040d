/*
 * Presenter for ClassificationActivity that adds no behaviour beyond what BasePresenter provides.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classification;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class ClassificationPresenter extends BasePresenter<IClassificationView> {

    public ClassificationPresenter() {

    }
}
