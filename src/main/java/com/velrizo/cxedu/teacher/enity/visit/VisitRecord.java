package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A visit record of the legacy visit API. The app only passes it through the API layer.
 */
public class VisitRecord implements Serializable {
}
