/*
 * Shows a full-page status panel made of a loading indicator, a title, detail text, an action
 * button and an image. A value of null or false hides its part with GONE. The constructor inflates
 * the layout into this view, binds the five child views, then applies the starting state from XML
 * attributes. Each show overload also resets every part it doesn't set, so an earlier state's
 * image, text or button does not carry into the next one. hide does the same while hiding the
 * whole panel. Every setter needs the child views bound first, which init does.
 */
package com.velrizo.cxedu.teacher.widget.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;

/**
 * 页面加载组件
 * 1.加载中
 * 2.加载中显示Button、Title、HintText
 * 3.加载错误显示Button、Title、HintText
 * 4.加载错误显示ErrorImage
 */

public class PageLoadView extends FrameLayout {

    /**
     * Children of the inflated layout, assigned by ButterKnife.bind in init and null before that
     * call.
     */
    @BindView(R.id.pageLoadView)
    LoadingView mPageLoadView;
    @BindView(R.id.pageLoadTitleTextView)
    TextView mPageLoadTitleTextView;
    @BindView(R.id.pageLoadHintTextView)
    TextView mPageLoadHintTextView;
    @BindView(R.id.pageLoadButton)
    QMUIAlphaButton mPageLoadButton;
    @BindView(R.id.pageLoadingErrorImage)
    ImageView mPageLoadingErrorImage;


    public PageLoadView(@NonNull Context context) {
        // With no attributes, every styled value falls back to its default, so loading, title,
        // detail and button all start hidden.
        this(context, null);
    }

    public PageLoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PageLoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run before the setters below, because they use the bound child views.
        init();

        // String attributes missing from XML come back as null, which the setters turn into GONE.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PageLoadView);
        boolean loadShowing = array.getBoolean(R.styleable.PageLoadView_plv_loadingShowing, false);
        String titleText = array.getString(R.styleable.PageLoadView_plv_titleText);
        String detailText = array.getString(R.styleable.PageLoadView_plv_detailText);
        String buttonText = array.getString(R.styleable.PageLoadView_plv_buttonText);
        // Recycled once all values are read; the array is not used after this.
        array.recycle();

        setTitleText(titleText);
        setDetailText(detailText);
        // No listener exists at inflation time, so a button text given in XML shows a button that
        // does nothing until setButton is called again with a listener.
        setButton(buttonText, null);
        setLoadingShowing(loadShowing);
    }

    /**
     * 初始化资源
     */
    public void init() {
        // attachToRoot is true, so the layout's views are added directly as children of this
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_page_loading, this, true);
        // This view is both the binding target and the source, so the ids are looked up among its
        // own inflated children.
        ButterKnife.bind(this, this);
    }


    /****************************************************************************************
     ***********************************显示,隐藏*******************************
     ****************************************************************************************/

    /**
     * 显示控件
     */
    public void show() {
        // Only the panel's visibility changes; the children keep whatever state they already had.
        this.setVisibility(VISIBLE);
    }

    /**
     * 显示加载进度
     *
     * @param isLoadingShowing 是否显示加载进度效果
     */
    public void show(boolean isLoadingShowing) {
        // Loading-only state: the image, both texts and the button are cleared, so only the
        // indicator (if requested) remains.
        this.setLoadingShowing(isLoadingShowing);
        this.setImage(null);
        this.setDetailText(null);
        this.setTitleText(null);
        this.setButton(null, null);
        show();
    }

    /**
     * 显示控件错误
     *
     * @param imageResID 显示图片
     * @param hintText   提示文字
     * @param detailText 详细说明的文字
     */
    public void showErrorImage(@DrawableRes int imageResID, String hintText, String detailText) {
        // Zero is treated as "no image" and hides the ImageView instead of resolving a resource.
        if (imageResID != 0) {
            setImage(getResources().getDrawable(imageResID));
        } else {
            setImage(null);
        }
        setDetailText(detailText);
        // The error state always hides the loading indicator and the button, whatever was showing
        // before.
        setLoadingShowing(false);
        setTitleText(hintText);
        setButton(null, null);
        show();
    }

    /**
     * 显示控件
     *
     * @param isLoadingShowing 是否显示加载进度效果
     * @param titleText        标题的文字
     * @param detailText       详细说明的文字
     * @param buttonText       按钮的文字，如果为空则隐藏按钮
     * @param buttonListener   按钮的事件
     */
    public void show(boolean isLoadingShowing, String titleText, String detailText,
                     String buttonText, OnClickListener buttonListener) {
        setLoadingShowing(isLoadingShowing);
        setTitleText(titleText);
        setDetailText(detailText);
        setButton(buttonText, buttonListener);

        // The image is always cleared here, so an earlier error image does not stay under the new
        // content.
        setImage(null);
        show();

    }

    /**
     * Message-only state: title and detail, with no indicator, button or image.
     */
    public void show(String titleText, String detailText) {
        setLoadingShowing(false);
        setTitleText(titleText);
        setDetailText(detailText);
        setButton(null, null);

        setImage(null);
        show();
    }

    /**
     * 隐藏控件
     */
    public void hide() {
        // Hiding also resets every part, so the next show starts blank; passing a null listener
        // drops the previous button handler.
        this.setVisibility(GONE);
        setImage(null);
        setLoadingShowing(false);
        setTitleText(null);
        setDetailText(null);
        setButton(null, null);
    }


    /**
     * 判断控件是否显示
     *
     * @return 控件是否显示
     */
    public boolean isShowing() {
        // Only VISIBLE counts as showing; INVISIBLE and GONE both return false.
        return this.getVisibility() == VISIBLE;
    }

    /**
     * 是否显示加载进度条
     *
     * @return 加载进度条显示，返回true
     */
    public boolean isLoading() {
        // Reads the indicator's own visibility, independent of whether the panel itself is
        // visible.
        return mPageLoadView.getVisibility() == VISIBLE;
    }

    /**
     * 设置加载进度效果
     *
     * @param isLoadingShowing true为显示，false为隐藏
     */
    public void setLoadingShowing(boolean isLoadingShowing) {
        mPageLoadView.setVisibility(isLoadingShowing ? VISIBLE : GONE);
    }

    /****************************************************************************************
     ***********************************文字*****************************************
     ****************************************************************************************/

    public void setTitleText(String titleText) {
        mPageLoadTitleTextView.setText(titleText);
        // Only null hides the view; an empty string keeps it visible with no text.
        mPageLoadTitleTextView.setVisibility(titleText != null ? VISIBLE : GONE);
    }

    public void setDetailText(String detailText) {
        mPageLoadHintTextView.setText(detailText);
        // Same null rule as the title: null means GONE, anything else is shown.
        mPageLoadHintTextView.setVisibility(detailText != null ? VISIBLE : GONE);
    }

    public void setTitleColor(int color) {
        mPageLoadTitleTextView.setTextColor(color);
    }

    public void setDetailColor(int color) {
        mPageLoadHintTextView.setTextColor(color);
    }

    public void setTitleSize(int size) {
        // The value is read as sp, so 16 gives 16sp, scaled by the user's font-size setting.
        mPageLoadTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setDetailSize(int size) {
        mPageLoadHintTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }


    /****************************************************************************************
     ***********************************按钮*****************************************
     ****************************************************************************************/

    /**
     * 设置按钮显示的文字,如果按钮文字为空,则隐藏button
     *
     * @param text             按钮显示文字
     * @param onClickListener 按钮点击监听器
     */
    public void setButton(String text, OnClickListener onClickListener) {
        mPageLoadButton.setText(text);
        // A null text hides the button; an empty string shows an empty button.
        mPageLoadButton.setVisibility(text != null ? VISIBLE : GONE);
        // A null listener replaces any handler set earlier.
        mPageLoadButton.setOnClickListener(onClickListener);
    }

    /****************************************************************************************
     ***********************************图片*****************************************
     ****************************************************************************************/
    /**
     * 显示的图片,如果为空则隐藏图片
     *
     * @param drawable 需要显示的图片
     */
    public void setImage(Drawable drawable) {
        // Visibility is set before the early return, so null hides the ImageView while leaving its
        // old drawable in place unseen.
        mPageLoadingErrorImage.setVisibility(drawable == null ? GONE : VISIBLE);

        if (drawable == null) {
            return;
        }

        mPageLoadingErrorImage.setImageDrawable(drawable);
    }


    /**
     * 设置图片底部的边距
     *
     * @param size 底部边距
     */
    public void setImageBottomMargin(int size) {
        // The cast requires the image's layout params to be LinearLayout params; anything else
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) mPageLoadingErrorImage.getLayoutParams();
        if (layoutParams == null) {
            // Used only when the image has no params yet, with wrap_content for both width and
            // height.
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Margins in LayoutParams are in pixels, not dp.
        layoutParams.bottomMargin = size;
        mPageLoadingErrorImage.setLayoutParams(layoutParams);
    }
}
