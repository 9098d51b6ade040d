package com.velrizo.cxedu.teacher.enity;

/**
 * MobSMS error JSON carried in the Throwable message.
 */
public class MobErrorData {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
