/*
 * Fragment counterpart of the loading base: it switches a subclass-supplied PageLoadView between
 * loading, hidden, empty and error pages, and also owns a modal loading dialog. Each page method
 * fetches the view again and returns early when it is null. Retry buttons on the error and
 * not-logged-in pages call retry(), which is empty here so that subclasses can override it. The
 * dialog is built on the first startDialogLoading and reused afterwards. stopDialogLoading only
 * dismisses it, so a later start shows the same instance again.
 */
package com.velrizo.cxedu.teacher.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.base.baseinterface.LoadState;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

/**
 * Describe: 有普通加载试图的fragment基类
 */
public abstract class BaseLoadingFragment<V extends IBaseView, P extends BasePresenter<V>> extends BaseFragment<V, P>
        implements ILoadView {

    /**
     * Stays null until the first startDialogLoading, which creates it through
     * instanceLoadingDialog; after that it is kept and reused.
     */
    private QMUITipDialog mProgressDialog = null;
    protected View.OnClickListener mRetryOnClickListener = view -> retry();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    protected abstract PageLoadView getGeneralLoadView();

    /**
     * 开始加载，显示加载视图
     */
    @Override
    public void startLoading() {
        if (getGeneralLoadView() == null) {
            return;
        }
        getGeneralLoadView().show(true);
    }

    /**
     * 停止加载并隐藏加载试图
     */
    @Override
    public void stopLoading() {
        if (getGeneralLoadView() == null) {
            return;
        }
        getGeneralLoadView().hide();
    }

    /**
     * @param stopState 停止状态
     * @param emptyImg  错误或空状态图片
     * @param hintTitle 错误或空状态提示标题
     * @param hintTip   错误或空状态提示内容
     */
    @Override
    public void stopLoading(LoadState stopState, @DrawableRes int emptyImg, String hintTitle, String hintTip) {
        if (getGeneralLoadView() == null) {
            return;
        }
        // Unlike the activity version, ERROR uses the caller's image, title and tip and adds no
        // retry button. LOADING is handled like STILL and just hides the view.
        switch (stopState) {
            case STILL:
                getGeneralLoadView().hide();
                break;
            case ERROR:
                getGeneralLoadView().showErrorImage(emptyImg, hintTitle, hintTip);
                break;
            case LOADING:
                getGeneralLoadView().hide();
                break;
            case EMPTY:
                getGeneralLoadView().showErrorImage(emptyImg, hintTitle, hintTip);
                break;
            default:
                break;
        }
    }

    /**
     * 显示空数据
     */
    public void showEmptyData() {
        if (getGeneralLoadView() == null) {
            return;
        }
        PageLoadView pageLoadView = getGeneralLoadView();
        // The 20 dp gap below the empty image is converted to pixels with mContext before the
        // bundled empty-data drawable and no-data hint are shown.
        pageLoadView.setImageBottomMargin(QMUIDisplayHelper.dp2px(mContext, 20));
        pageLoadView.showErrorImage(R.drawable.bg_empty_data, null,
                ResourceHelper.getString(mContext, R.string.notice_no_data));
    }

    /**
     * 显示用户没有登录，并请求
     */
    public void showUserNotLogin() {
        if (getGeneralLoadView() == null) {
            return;
        }
        getGeneralLoadView().show(false, null,
                ResourceHelper.getString(mContext, R.string.notice_user_not_login_account),
                ResourceHelper.getString(mContext, R.string.retry), mRetryOnClickListener);
    }

    /**
     * 加载错误
     */
    public void showLoadError() {
        if (getGeneralLoadView() == null) {
            return;
        }
        // Shows an empty title with the generic load-error hint and a retry button bound to
        // mRetryOnClickListener.
        getGeneralLoadView().show(false, "",
                ResourceHelper.getString(mContext, R.string.notice_load_error_hint),
                ResourceHelper.getString(mContext, R.string.retry),
                mRetryOnClickListener);
    }

    /**
     * 实例化加载试图
     */
    private void instanceLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getResources().getString(R.string.notice_loading))
                    .create();
            // Touches outside the dialog do not close it. The setCancelable(true) call below still
            // lets the back key dismiss it, and that flag is applied again on every call, not only
            // when the dialog is created.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setCancelable(true);
    }

    @Override
    public void startDialogLoading() {
        // Builds the dialog on first use. The isShowing check keeps show from being called on a
        // dialog that is already visible.
        if (mProgressDialog == null) {
            instanceLoadingDialog();
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void stopDialogLoading() {
        // The null check covers a stop that arrives before any start; in that case nothing
        // happens.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 错误或重试 重新加载
     */
    @Override
    public void retry() {

    }
}
