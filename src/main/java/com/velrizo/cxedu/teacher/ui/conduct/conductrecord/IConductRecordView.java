/*
 * View contract for the conduct record list, combining the paged and load view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductrecord;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IConductRecordView extends IBasePageView, ILoadView {}
