/*
 * Empty class with no fields; an instance carries no data beyond its type.
 */
package com.velrizo.cxedu.teacher.manager.event;

public class EMMessageListEvent {
}
