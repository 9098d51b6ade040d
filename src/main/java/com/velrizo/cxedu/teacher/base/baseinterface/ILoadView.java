package com.velrizo.cxedu.teacher.base.baseinterface;

import androidx.annotation.DrawableRes;

/**
 * Describe: 有加载视图（整页加载与对话框加载）的视图
 */
public interface ILoadView {

    /**
     * 开启整页加载
     */
    void startLoading();

    /**
     * 停止整页加载并隐藏
     */
    void stopLoading();

    /**
     * @param stopState 停止状态
     * @param emptyImg  空状态图片
     * @param hintTitle 空状态提示标题
     * @param hintTip   空状态提示内容
     */
    void stopLoading(LoadState stopState, @DrawableRes int emptyImg, String hintTitle, String hintTip);

    /**
     * 错误或重试 重新加载
     */
    void retry();

    /**
     * 显示加载对话框
     */
    void startDialogLoading();

    /**
     * 关闭加载对话框
     */
    void stopDialogLoading();
}
