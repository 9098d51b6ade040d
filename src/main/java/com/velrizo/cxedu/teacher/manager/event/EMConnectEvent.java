/*
 * An immutable event that carries the code for why the chat connection dropped. The constructor
 * accepts any int, not only the two constants.
 */
package com.velrizo.cxedu.teacher.manager.event;

/**
 * 环信连接断开事件：100 账号被移除，101 账号在其他设备登录
 */
public class EMConnectEvent {

    public static final int ERROR_ACCOUNT_REMOVED = 100;
    public static final int ERROR_LOGIN_ANOTHER_DEVICE = 101;

    private final int errorCode;

    public EMConnectEvent(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
