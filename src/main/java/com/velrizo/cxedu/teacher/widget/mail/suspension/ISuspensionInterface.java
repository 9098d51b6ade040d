/*
 * Contract that SuspensionDecoration reads to decide where group headers go.
 */
package com.velrizo.cxedu.teacher.widget.mail.suspension;

/**
 * 悬停分组头的数据接口：是否需要显示分组头，以及分组头的文字。
 */
public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
