/*
 * Serializable record of one file: its id, activity and school ids, and url.
 */
package com.velrizo.cxedu.teacher.enity.classactivity;

import java.io.Serializable;

public class ActivityFileEntity implements Serializable {
   public String activityId;
   public String id;
   public String schoolId;

   public String url;
}
