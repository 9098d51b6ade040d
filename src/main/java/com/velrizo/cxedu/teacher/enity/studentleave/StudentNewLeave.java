package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;

/**
 * The leave the server returns for a new leave. The app only passes it through the API layer.
 */
public class StudentNewLeave implements Serializable {
}
