/*
 * Public-field holder for one class activity with an inline list of File entries, whose four
 * fields match ActivityFileEntity but which are not Serializable.
 */
package com.velrizo.cxedu.teacher.enity.classactivity;

import java.util.List;

public class AddClassActEntity {
    public String id;
    public int checked;
    public String title;
    public String classId;
    public String intro;
   public List<File> fileList;


    public static class File{
        public String activityId;
        public String id;
        public String schoolId;

        public String url;

    }
}
