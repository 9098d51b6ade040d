/*
 * An immutable error code and message pair. toString returns the message alone, so code that
 * prints the model shows only the text.
 */
package com.velrizo.cxedu.teacher.http.model;

/**
 * 请求失败的信息：错误码与提示文字
 */
public class ErrorModel {

    private final int errorCode;

    private final String errorMsg;

    public ErrorModel(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * 界面直接以此作为提示文字
     */
    @Override
    public String toString() {
        // Returns null when the model was built with a null message.
        return errorMsg;
    }
}
