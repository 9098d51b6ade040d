/*
 * Types BasePresenter to the sign detail view and declares no members of its own.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsigndetail;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class MeetSignDetailPresenter extends BasePresenter<IMeetSignDetailView> {
}
