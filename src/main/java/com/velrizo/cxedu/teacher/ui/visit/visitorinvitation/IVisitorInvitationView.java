package com.velrizo.cxedu.teacher.ui.visit.visitorinvitation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;

public interface IVisitorInvitationView extends IBaseView, ILoadView {

    /**
     * Called once the server accepts the invitation.
     *
     * @param visitModel the created visit with its visit code, or null when the server sends none back
     */
    void visitCreateSuccess(VisitModel visitModel);
}
