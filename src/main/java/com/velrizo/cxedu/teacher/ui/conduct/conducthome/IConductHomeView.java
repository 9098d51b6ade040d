/*
 * Conduct home view contract, combining the base and load view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthome;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IConductHomeView extends IBaseView, ILoadView {}
