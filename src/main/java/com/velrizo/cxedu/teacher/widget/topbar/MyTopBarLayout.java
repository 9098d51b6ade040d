/*
 * Customises the QMUI top bar layout so the titles, image buttons and text buttons it creates take
 * this app's colours, sizes and paddings from resources. The constructor chain ends in initView,
 * which takes the inner QMUITopBar as child 0 and sets its height. The text-button layout params
 * are derived from that bar, so initView must run before any text button is added. Title overloads
 * let the superclass create the TextView and then restyle it. Image-button overloads restyle what
 * the superclass adds, while text buttons are built here and handed to addLeftView or
 * addRightView.
 */
package com.velrizo.cxedu.teacher.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.velrizo.cxedu.teacher.R;

import android.view.Gravity;

/**
 * TopBar
 */

public class MyTopBarLayout extends QMUITopBarLayout {

    /**
     * Inner bar, set in initView during construction; generateTopBarTextButtonLayoutParams reads
     * its default params.
     */
    private QMUITopBar mTopBar;

    public MyTopBarLayout(Context context) {
        this(context, null);
    }

    public MyTopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTopBarLayout(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so the superclass has already added its top bar as child 0, which
        // initView casts.
        initView();
    }

    public void initView() {
        // Assumes the first child is a QMUITopBar; any other child type here throws
        // ClassCastException.
        mTopBar = (QMUITopBar) this.getChildAt(0);
        mTopBar.setGravity(Gravity.CENTER_VERTICAL);

        int topbarHeight = getResources().getDimensionPixelSize(R.dimen.topbar_height);
        // The bar's own layout params are changed in place to the pixel height of
        // R.dimen.topbar_height.
        mTopBar.getLayoutParams().height = topbarHeight;

        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        // Falls back to R.dimen.default_statusbar_height when the helper reports 0, so the sum
        // always includes a status bar; e.g. a 48 px bar and a 24 px status bar give lp.height =
        // 72.
        if (statusBarHeight == 0) {
            statusBarHeight = getResources().getDimensionPixelSize(R.dimen.default_statusbar_height);
        }
        lp.height = topbarHeight + statusBarHeight;
    }

    /**
     * Looks up the string and forwards to the three-argument setTitle, so textSize is read as sp,
     * unlike the dimen-based overloads that set pixels.
     */
    public TextView setTititle(int resId, int textSize, int color) {
        return setTitle(getResources().getString(resId), textSize, color);
    }

    public TextView setTitle(String title, int textSize, int textColor) {
        TextView textView = super.setTitle(title);
        // textSize is taken as sp, so 16 gives 16 sp, scaled by the system font setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        return textView;
    }

    @Override
    public TextView setTitle(int resId) {
        // Restyles the returned TextView with the black title colour and
        // R.dimen.topbar_title_size; getDimensionPixelSize already yields pixels, hence
        // COMPLEX_UNIT_PX.
        TextView textView = super.setTitle(resId);
        textView.setTextColor(getResources().getColor(R.color.topbar_title_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_title_size));
        return textView;
    }

    @Override
    public TextView setTitle(String title) {
        TextView textView = super.setTitle(title);
        textView.setTextColor(getResources().getColor(R.color.topbar_title_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_title_size));
        return textView;
    }

    /**
     * Same sizing as setTitle(String), but the flag picks the white or the black title colour.
     */
    public TextView setTitle(String title, boolean isWhiteTheme) {
        TextView textView = super.setTitle(title);
        textView.setTextColor(isWhiteTheme ? getResources().getColor(R.color.topbar_title_white) : getResources().getColor(R.color.topbar_title_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_title_size));
        return textView;
    }

    public TextView setTitle(int resId, boolean isWhiteTheme) {
        TextView textView = super.setTitle(resId);
        textView.setTextColor(isWhiteTheme ? getResources().getColor(R.color.topbar_title_white) : getResources().getColor(R.color.topbar_title_black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_title_size));
        return textView;
    }

    @Override
    public QMUIAlphaImageButton addLeftBackImageButton() {
        // Goes through the one-argument addLeftImageButton, so the back icon gets
        // generalAlphaImageButton's full-height, padded left styling.
        return addLeftImageButton(R.drawable.icon_back_black);
    }

    @Override
    public QMUIAlphaImageButton addLeftImageButton(int resId, int id) {
        // Registers the button under R.id.topbar_left_image_button, then makes it wrap its image
        // with no padding and centres it vertically.
        QMUIAlphaImageButton button = super.addLeftImageButton(resId, R.id.topbar_left_image_button);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        button.setPadding(0, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        return button;
    }

    public QMUIAlphaImageButton addLeftImageButton(int resId) {
        return generalAlphaImageButton(true, resId, R.id.topbar_left_image_button);
    }

    public QMUIAlphaImageButton addRightImageButton(int resId) {
        return generalAlphaImageButton(false, resId, R.id.topbar_right_image_button);
    }

    /**
     * Shared body of addLeftImageButton(int) and addRightImageButton(int): the superclass creates
     * and attaches the button, then its RelativeLayout params are edited in place.
     */
    private QMUIAlphaImageButton generalAlphaImageButton(boolean isLeft, int resId, int id) {
        QMUIAlphaImageButton button;
        if (isLeft) {
            button = super.addLeftImageButton(resId, id);
        } else {
            button = super.addRightImageButton(resId, id);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int buttonPadding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        if (isLeft) {
            // The left button fills the bar height with leftPadding on both sides; e.g. a 12 px
            // leftPadding around a 24 px icon makes it 48 px wide.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            int leftPadding = getResources().getDimensionPixelSize(R.dimen.topbar_left_padding);
            button.setPadding(leftPadding, 0, leftPadding, 0);
        } else {
            // The right button wraps its image, with topbar_button_padding on three sides and
            // topbar_right_padding on the edge side.
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            button.setPadding(buttonPadding, buttonPadding, getResources().getDimensionPixelSize(R.dimen.topbar_right_padding), buttonPadding);
        }
        // CENTER_INSIDE shrinks a drawable larger than the padded area and leaves smaller ones at
        // their own size, centred.
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return button;
    }

    @Override
    public QMUIAlphaButton addLeftTextButton(int resId, int textColor) {
        // Text buttons are built locally, then attached with this class's vertically centred
        // layout params.
        String text = getResources().getString(resId);
        QMUIAlphaButton button = generalTextButton(true, text, textColor);
        addLeftView(button, R.id.topbar_left_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public QMUIAlphaButton addLeftTextButton(String text, int textColor) {
        QMUIAlphaButton button = generalTextButton(true, text, textColor);
        addLeftView(button, R.id.topbar_left_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public QMUIAlphaButton addRightTextButton(int resId, int textColor) {
        String text = getResources().getString(resId);
        QMUIAlphaButton button = generalTextButton(false, text, textColor);
        addRightView(button, R.id.topbar_right_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public QMUIAlphaButton addRightTextButton(String text, int textColor) {
        QMUIAlphaButton button = generalTextButton(false, text, textColor);
        addRightView(button, R.id.topbar_right_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    /**
     * Starts from the inner bar's default text-button params and overrides only the vertical
     * parts, so the button wraps its text height and is centred instead of using margins; needs
     * mTopBar from initView.
     */
    public RelativeLayout.LayoutParams generateTopBarTextButtonLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = mTopBar.generateTopBarTextButtonLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        return layoutParams;
    }

    private QMUIAlphaButton generalTextButton(boolean isLeft, String text, int textColor) {
        QMUIAlphaButton textButton = new QMUIAlphaButton(getContext());
        // Removing the background and zeroing both the TextView and View minimum sizes lets the
        // button shrink to its text plus padding.
        textButton.setBackgroundResource(0);
        textButton.setMinWidth(0);
        textButton.setMinHeight(0);
        textButton.setMinimumWidth(0);
        textButton.setMinimumHeight(0);
        int buttonPadding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        // The side facing the screen edge gets the left or right padding dimen; the other three
        // sides get topbar_button_padding.
        if (isLeft) {
            int leftPadding = getResources().getDimensionPixelSize(R.dimen.topbar_left_padding);
            textButton.setPadding(leftPadding, buttonPadding, buttonPadding, buttonPadding);
        } else {
            int rightPadding = getResources().getDimensionPixelSize(R.dimen.topbar_right_padding);
            textButton.setPadding(buttonPadding, buttonPadding, rightPadding, buttonPadding);
        }
        textButton.setTextColor(textColor);
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_text_size));
        textButton.setGravity(Gravity.CENTER);
        textButton.setText(text);
        return textButton;
    }

    /**
     * Same as generalTextButton except that the edge-side padding is the caller's hPadding in
     * pixels instead of a dimen.
     */
    private QMUIAlphaButton generalTextButtonHPadding(boolean isLeft, String text, int textColor, int hPadding) {
        QMUIAlphaButton textButton = new QMUIAlphaButton(getContext());
        textButton.setBackgroundResource(0);
        textButton.setMinWidth(0);
        textButton.setMinHeight(0);
        textButton.setMinimumWidth(0);
        textButton.setMinimumHeight(0);
        int buttonPadding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        if (isLeft) {
            textButton.setPadding(hPadding, buttonPadding, buttonPadding, buttonPadding);
        } else {
            textButton.setPadding(buttonPadding, buttonPadding, hPadding, buttonPadding);
        }
        textButton.setTextColor(textColor);
        textButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_text_size));
        textButton.setGravity(Gravity.CENTER);
        textButton.setText(text);
        return textButton;
    }

}
