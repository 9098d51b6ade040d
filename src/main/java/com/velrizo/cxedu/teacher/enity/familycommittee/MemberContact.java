package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * A committee member contact. The app only passes the list through the API layer.
 */
public class MemberContact implements Serializable {
}
