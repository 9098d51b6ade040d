/*
 * Event holding one boolean flag that is set at construction and can be changed later through its
 * setter; the flag has no default beyond what the constructor receives.
 */
package com.velrizo.cxedu.teacher.manager.event;

public class UpdateElegantDemeanorEvent {
    private boolean elegantDemeanorNeedRefreshData;

    public UpdateElegantDemeanorEvent(boolean elegantDemeanorNeedRefreshData) {
        this.elegantDemeanorNeedRefreshData = elegantDemeanorNeedRefreshData;
    }

    public boolean isElegantDemeanorNeedRefreshData() {
        return elegantDemeanorNeedRefreshData;
    }

    public void setElegantDemeanorNeedRefreshData(boolean elegantDemeanorNeedRefreshData) {
        this.elegantDemeanorNeedRefreshData = elegantDemeanorNeedRefreshData;
    }
}
