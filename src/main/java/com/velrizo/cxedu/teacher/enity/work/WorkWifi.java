package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

/**
 * A Wi-Fi network teachers may punch in from. The app only passes the list through the API
 * layer.
 */
public class WorkWifi implements Serializable {
}
