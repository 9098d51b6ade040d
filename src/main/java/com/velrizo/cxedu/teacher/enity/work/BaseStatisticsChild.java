/*
 * Marker type with no methods that makes implementors Serializable.
 */
package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

public interface BaseStatisticsChild extends Serializable{

}
