package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A visit a teacher creates for invited visitors (VisitBody.ordinaryVisitTeacherDto).
 */
public class TeacherVisitCreateRequestBody implements Serializable {
}
