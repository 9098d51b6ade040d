/*
 * Presenter for the conduct home view, adding nothing to its base.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthome;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class ConductHomePresenter extends BasePresenter<IConductHomeView> {}
