/*
 * Callbacks that the dormitory chooser screen receives when loading buildings and a room's
 * students, each with a success and a failure method, added to the base view and load-view
 * contracts.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;

import java.util.List;

public interface IConductChooseDormitoryView
    extends IBaseView, ILoadView {
    
    void getDormitoryStudentFailed();

    void getBuildingInfoSuccess(List<TeacherConductAvailableBuildingRoom> buildingList);

    void getBuildingInfoFailed();

    /**
     * The room is passed back with its students so the view knows which room the loaded list
     * belongs to.
     */
    void getDormitoryStudentSuccess(TeacherConductAvailableBuildingRoom.ChildBean room, List<DormitoryStudent> studentList);
}
