package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

/**
 * The leave part of a WorkPunch. Nothing reads its fields yet.
 */
public class WorkLeave implements Serializable {
}
