package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;

/**
 * An entry of the patrol team pull-down list. The app only passes the list through the API layer.
 */
public class PatrolGroupPullDownItem implements Serializable {
}
