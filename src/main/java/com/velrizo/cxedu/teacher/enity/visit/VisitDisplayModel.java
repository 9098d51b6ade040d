package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A visit as shown to a visitor (VisitBody.ordinaryVisitorVo). Nothing reads its fields yet.
 */
public class VisitDisplayModel implements Serializable {
}
