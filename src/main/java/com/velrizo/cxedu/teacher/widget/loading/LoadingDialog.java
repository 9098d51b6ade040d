/*
 * Declares a public class with no fields, constructors or methods of its own.
 */
package com.velrizo.cxedu.teacher.widget.loading;

public class LoadingDialog {

}
