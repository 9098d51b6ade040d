package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * The current user's family committee permissions. The app only passes it through the API layer.
 */
public class FamilyCommitteePermission implements Serializable {
}
