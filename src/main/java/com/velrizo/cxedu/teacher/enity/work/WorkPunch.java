/*
 * Pairs one WorkLeave with a list of WorkPunchSituation items. Both start null, and the list is
 * stored and returned by reference, not copied.
 */
package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;
import java.util.List;

public class WorkPunch implements Serializable {

    private WorkLeave workLeave;
    private List<WorkPunchSituation> punchItemList;

    public WorkLeave getWorkLeave() {
        return workLeave;
    }

    public void setWorkLeave(WorkLeave workLeave) {
        this.workLeave = workLeave;
    }

    public List<WorkPunchSituation> getPunchItemList() {
        return punchItemList;
    }

    public void setPunchItemList(List<WorkPunchSituation> punchItemList) {
        this.punchItemList = punchItemList;
    }
}
