/*
 * Serializable record of one change to a user's points: the changed amount, a numeric change type
 * with its display name, and the balance after the change. The fields are not linked:
 * afterIntegral is stored as received and is not computed from changedIntegral.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

public class UserIntegral implements Serializable {

    /**
     * userId 用户ID
     * changedIntegral 改变的积分
     * changedType 改变的类型
     * changedTypeChs 改变类型名称
     * afterIntegral 改变之后的积分
     */
    private String userId;
    private int changedIntegral;
    private int changedType;
    private String changedTypeChs;
    private int afterIntegral;


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getChangedIntegral() {
        return changedIntegral;
    }

    public void setChangedIntegral(int changedIntegral) {
        this.changedIntegral = changedIntegral;
    }

    public int getChangedType() {
        return changedType;
    }

    public void setChangedType(int changedType) {
        this.changedType = changedType;
    }

    public String getChangedTypeChs() {
        return changedTypeChs;
    }

    public void setChangedTypeChs(String changedTypeChs) {
        this.changedTypeChs = changedTypeChs;
    }

    public int getAfterIntegral() {
        return afterIntegral;
    }

    public void setAfterIntegral(int afterIntegral) {
        this.afterIntegral = afterIntegral;
    }
}
