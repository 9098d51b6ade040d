/*
 * View contract for the vote detail screen: the base and load-view behaviour, plus one callback
 * that carries the loaded vote details.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvotedetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVoteDetail;

public interface IClassVoteDetailView extends IBaseView, ILoadView {

  void getVoteDetailListSuccess(ClassVoteDetail vote);
}
