/*
 * The common response envelope: code, msg and a typed data payload. It has no setters, so callers
 * can only read it.
 */
package com.velrizo.cxedu.teacher.http.model;

import java.io.Serializable;

/**
 * 接口返回的统一结构：{"code":0,"msg":"","data":...}，code 为 0 表示成功
 *
 * @param <T> data 的类型
 */
public class ResultModel<T> implements Serializable {

    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
