package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A parent meeting as shown to a visitor (VisitBody.parentsMeetingVisitorVo). Nothing reads its
 * fields yet.
 */
public class ParentMeetingDisplayModel implements Serializable {
}
