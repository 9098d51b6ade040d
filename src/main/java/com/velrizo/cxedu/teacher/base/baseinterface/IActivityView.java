package com.velrizo.cxedu.teacher.base.baseinterface;

/**
 * Describe: Activity视图的通用操作
 */
public interface IActivityView {

    /**
     * @param isShowExitAnim 是否显示退出动画
     */
    void finish(boolean isShowExitAnim);
}
