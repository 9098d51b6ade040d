/*
 * Base activity that switches one PageLoadView, supplied by the subclass through
 * getGeneralLoadView, between a loading indicator, an empty-data page, error pages with a retry
 * button and a hidden state. Every public method looks the view up again and returns early when it
 * is null, so a screen without such a view can still call them with no effect. The retry buttons
 * are wired to mRetryOnClickListener, which calls retry(). retry does nothing here, so a subclass
 * overrides it to reload.
 */
package com.velrizo.cxedu.teacher.base;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.base.baseinterface.LoadState;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

/**
 * Describe: 有普通加载试图的activity基类
 */
public abstract class BaseLoadingActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseActivity<V, P>
     implements ILoadView {

    /**
     * 错误重式监听
     */
    View.OnClickListener mRetryOnClickListener = view -> retry();

    /**
     * 获取有普通加载试图的控件
     */
    protected abstract PageLoadView getGeneralLoadView();

    /**
     * 错误或重试 重新加载
     */
    @Override
    public void retry() {

    }

    /**
     * 显示空数据
     */
    public void showEmptyData() {
        if (getGeneralLoadView() == null) {
            return;
        }
        PageLoadView pageLoadView = getGeneralLoadView();
        // The 20 dp bottom margin under the image is converted to pixels for this activity's
        // screen density before the bundled empty-data drawable is shown; at a density of 3, for
        // example, it becomes 60 px.
        pageLoadView.setImageBottomMargin(QMUIDisplayHelper.dp2px(this, 20));
        pageLoadView.showErrorImage(R.drawable.bg_empty_data, null,
                ResourceHelper.getString(this, R.string.notice_no_data));
    }

    /**
     * 加载错误
     */
    public void showLoadError() {
        if (getGeneralLoadView() == null) {
            return;
        }

        // Unlike the ERROR branch of stopLoading, this error page passes an empty title and only
        // the generic load-error hint, with the same retry button.
        getGeneralLoadView().show(false, "",
                ResourceHelper.getString(this, R.string.notice_load_error_hint),
                ResourceHelper.getString(this, R.string.retry),
                mRetryOnClickListener);
    }

    /**
     * 显示用户没有登录，并请求
     */
    public void showUserNotLogin() {
        if (getGeneralLoadView() == null) {
            return;
        }
        getGeneralLoadView().show(false, null,
                ResourceHelper.getString(this, R.string.notice_user_not_login_account),
                ResourceHelper.getString(this, R.string.retry), mRetryOnClickListener);
    }

    /**
     * 开启加载
     */
    @Override
    public void startLoading() {
        if (getGeneralLoadView() == null) {
            return;
        }

        getGeneralLoadView().show(true);
    }

    /**
     * 停止加载
     */
    @Override
    public void stopLoading() {
        // Going through the four-argument form with STILL means the plain stop only hides the load
        // view; the image and text arguments are not used in that branch.
        stopLoading(LoadState.STILL, 0, null, null);
    }

    /**
     * 停止加载
     */
    public void stopLoadingEmpty() {
        // Image id 0 goes to showErrorImage together with the no-data hint, unlike showEmptyData,
        // which supplies its own drawable and margin.
        stopLoading(LoadState.EMPTY, 0, null,
                ResourceHelper.getString(this, R.string.notice_no_data));
    }

    /**
     * @param stopState 停止状态
     * @param emptyImg  空状态图片
     * @param hintTitle 空状态提示标题
     * @param hintTip   空状态提示内容
     *                  停止加载，错误状态重试会使用当前类点击方法
     */
    @Override
    public void stopLoading(LoadState stopState, @DrawableRes int emptyImg, String hintTitle,
                            String hintTip) {
        if (getGeneralLoadView() == null) {
            return;
        }
        // STILL hides the view. ERROR ignores the image and text arguments and shows fixed
        // network-error strings with the retry button. EMPTY shows the caller's image, title and
        // tip. Any other state leaves the view as it is.
        switch (stopState) {
            case STILL:
                getGeneralLoadView().hide();
                break;
            case ERROR:
                getGeneralLoadView().show(false,
                        ResourceHelper.getString(this, R.string.notice_network_error_title),
                        ResourceHelper.getString(this, R.string.notice_network_error_hint),
                        ResourceHelper.getString(this, R.string.retry),
                        mRetryOnClickListener);
                break;
            case EMPTY:
                getGeneralLoadView().showErrorImage(emptyImg, hintTitle, hintTip);
                break;
            default:
                break;
        }
    }
}
