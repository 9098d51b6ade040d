package com.velrizo.cxedu.teacher.base.baseinterface;

/**
 * Describe: 页面加载视图的状态
 */
public enum LoadState {
    /**
     * 静止，隐藏加载视图
     */
    STILL,
    /**
     * 加载中
     */
    LOADING,
    /**
     * 加载错误
     */
    ERROR,
    /**
     * 数据为空
     */
    EMPTY
}
