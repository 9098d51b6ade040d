/*
 * Holds one constant, FUNCTION_MAX_NUMBER, an upper limit fixed at eight.
 */
package com.velrizo.cxedu.teacher.util;

public class UiConfig {
    public static final int FUNCTION_MAX_NUMBER = 8;
}
