/*
 * Wraps a patrol history type whose only shown content is two nested Serializable classes. The
 * inner one holds a repair report's title, location, type, description, image URL list, repairer
 * id and name, and reporter phone number. The outer classes declare no fields of their own.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.List;

/**
 * History of one patrol; the app uses only its nested repair bean, which carries a repair report
 * from the patrol check screen to the report screen and back.
 */
public class PatrolHistoryDetail implements Serializable {

    /**
     * Declares no fields or methods and only encloses the repair bean, which is static and so
     * needs no instance of it.
     */
    public static class PatrolNoticeHistroyListBean implements Serializable {

        /**
         * A repair reported during a patrol. Travels in Intents as a Serializable extra.
         */
        public static class RepairListBean implements Serializable {

            private String title;
            private String repairLocation;
            private String repairType;
            private String reportDescribe;
            /**
             * This is the only list field; its getter returns the same list object, and this class
             * has no setter for it.
             */
            private List<String> reportUrlList;
            private String repairerUserId;
            private String repairerUserName;
            private String reportUserPhoneNumber;

            /**
             * Title, repairer id, repairer name and phone number have only setters here, so they
             * can be written in but not read back through this class.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getRepairLocation() {
                return repairLocation;
            }

            public void setRepairLocation(String repairLocation) {
                this.repairLocation = repairLocation;
            }

            public String getRepairType() {
                return repairType;
            }

            public void setRepairType(String repairType) {
                this.repairType = repairType;
            }

            public String getReportDescribe() {
                return reportDescribe;
            }

            public void setReportDescribe(String reportDescribe) {
                this.reportDescribe = reportDescribe;
            }

            public List<String> getReportUrlList() {
                return reportUrlList;
            }

            public void setRepairerUserId(String repairerUserId) {
                this.repairerUserId = repairerUserId;
            }

            public void setRepairerUserName(String repairerUserName) {
                this.repairerUserName = repairerUserName;
            }

            public void setReportUserPhoneNumber(String reportUserPhoneNumber) {
                this.reportUserPhoneNumber = reportUserPhoneNumber;
            }
        }
    }
}
