/*
 * Declares one static method with an empty body, so calling it changes nothing.
 */
package com.velrizo.cxedu.teacher.manager;

public class EditTextHelper {

    public static void setCannotInputChinese(){
    }
}
