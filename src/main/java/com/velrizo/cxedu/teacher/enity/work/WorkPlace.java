package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

/**
 * A place where teachers may punch in. The app only passes the list through the API layer.
 */
public class WorkPlace implements Serializable {
}
