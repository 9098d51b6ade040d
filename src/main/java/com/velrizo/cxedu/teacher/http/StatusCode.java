/*
 * Codes that MyObserver and the callbacks compare against. The positive values are server or HTTP
 * codes. SUCCESS (0) is the code a ResultModel carries on success, and the negative values from
 * -1000 to -1004 are produced on the client in MyObserver.onError, so they stay apart from real
 * HTTP statuses.
 */
package com.velrizo.cxedu.teacher.http;

public class StatusCode {

    /**
     * 已创建
     */
    public static final int CREATED = 201;

    /**
     * "操作成功"
     */
    public static final int OK = 200;

    /**
     * UNAUTHORIZED
     * 登录已过期，请重新登录
     */
    public static final int UNAUTHORIZED = 401;

    /**
     * FORBIDDEN
     * 禁止访问；越权访问
     */
    public static final int FORBIDDEN = 403;

    /**
     * "错误的请求"
     */
    public static final int ERROR = 404;


    /**
     * 登录需要绑定
     */
    public static final int LOGIN_NEED_BIND = 311;

    /**
     * 登录绑定时没有可绑定的老师
     */
    public static final int LOGIN_BIND_NO_TEACHER_TO_BIND = 312;

    /**
     * 登录检查时，需要重新登录
     */
    public static final int LOGIN_CHECK_NEED_RELOGIN = 101;

    /**
     * 未填写相关信息
     */
    public static final int INFO_NOT_SET_UP = 601;

    // 自定义错误码

    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    /**
     * 失败
     */
    public static final int FAILED = -1000;

    /**
     * 网络请求超时
     */
    public static final int FAILED_TIMEOUT = -1001;

    /**
     * 网络请求不可用
     */
    public static final int FAILED_NO_NETWORK = -1002;

    /**
     * 网络异常
     */
    public static final int FAILED_NET = -1003;

    /**
     * 网络数据异常
     */
    public static final int FAILED_NET_DATA = -1004;

}
