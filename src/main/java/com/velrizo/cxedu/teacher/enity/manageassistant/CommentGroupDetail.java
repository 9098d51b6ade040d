package com.velrizo.cxedu.teacher.enity.manageassistant;

import java.io.Serializable;

/**
 * Detail of a comment group. The app only passes it through the API layer.
 */
public class CommentGroupDetail implements Serializable {
}
