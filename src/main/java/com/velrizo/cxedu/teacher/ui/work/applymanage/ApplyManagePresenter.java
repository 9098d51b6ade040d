/*
 * Presenter for the apply screen; it adds no members to BasePresenter.
 */
package com.velrizo.cxedu.teacher.ui.work.applymanage;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class ApplyManagePresenter extends BasePresenter<IApplyManageView> {
}
