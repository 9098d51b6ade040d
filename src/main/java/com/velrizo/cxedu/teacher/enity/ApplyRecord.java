/*
 * Declares a Serializable type that has no fields and no methods of its own.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

public class ApplyRecord implements Serializable {
}
