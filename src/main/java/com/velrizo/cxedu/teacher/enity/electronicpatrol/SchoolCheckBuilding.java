package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;

/**
 * A building of the school as listed for checks. The app only passes the list through the API
 * layer.
 */
public class SchoolCheckBuilding implements Serializable {
}
