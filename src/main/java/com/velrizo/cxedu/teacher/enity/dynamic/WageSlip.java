/*
 * Holds one pay slip: its creation time as a string, the actual salary as a float, and a list of
 * detail lines, each a key and value string pair.
 */
package com.velrizo.cxedu.teacher.enity.dynamic;

import java.util.List;

/**
 * 工资条
 */
public class WageSlip {

    private String createTime;
    private float actualSalary;
    private List<SalaryDetailsBean> salaryDetails;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getActualSalary() {
        return actualSalary;
    }

    public void setActualSalary(float actualSalary) {
        this.actualSalary = actualSalary;
    }

    public List<SalaryDetailsBean> getSalaryDetails() {
        return salaryDetails;
    }

    public void setSalaryDetails(List<SalaryDetailsBean> salaryDetails) {
        this.salaryDetails = salaryDetails;
    }

    /**
     * One detail line of the slip; both key and value are free strings, so any amounts in them are
     * kept as text rather than numbers.
     */
    public static class SalaryDetailsBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
