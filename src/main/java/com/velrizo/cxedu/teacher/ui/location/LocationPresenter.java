/*
 * Presenter for the location picker, with no behavior beyond BasePresenter.
 */
package com.velrizo.cxedu.teacher.ui.location;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class LocationPresenter extends BasePresenter<ILocationView> {

}
