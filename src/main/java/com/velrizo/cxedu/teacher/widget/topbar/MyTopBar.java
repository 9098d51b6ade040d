/*
 * Restyles the QMUI top bar: it centres its children vertically, sizes and colours the title, and
 * rebuilds the image and text buttons the library adds. Button sizes, minimums and padding come
 * from dimension resources. The three constructors chain into the last one, which runs initView
 * only after the superclass has been built. Text buttons are built by generalTextButton and
 * attached with params from the overridden generateTopBarTextButtonLayoutParams; image buttons are
 * made by the superclass and their layout params are then changed in place.
 */
package com.velrizo.cxedu.teacher.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.velrizo.cxedu.teacher.R;

public class MyTopBar extends QMUITopBar {

    public MyTopBar(Context context) {
        this(context, null);
    }

    public MyTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super(...), so the gravity set here is applied on top of whatever the
        // superclass constructor set up.
        initView();
    }


    public void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Looks up the string resource and hands it to setTitle, so size and colour follow the same
     * rules as the String overload.
     */
    public TextView setTititle(int title_id, int textSize, int textColor) {
        return setTitle(getResources().getString(title_id), textSize, textColor);
    }

    public TextView setTitle(String str, int textSize, int textColor) {
        TextView title = super.setTitle(str);
        // textSize is read as sp, so a value of 17 grows or shrinks with the user's system font
        // scale.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        title.setTextColor(textColor);
        return title;
    }

    // true 为白色标题文字，false 为黑色标题文字
    public TextView setTitle(String str, boolean isWhiteTextColor) {
        TextView title = super.setTitle(str);
        // getColor(int) resolves the colour from this view's resources, not from the theme.
        title.setTextColor(isWhiteTextColor ? getResources().getColor(R.color.topbar_title_white) : getResources().getColor(R.color.topbar_title_black));
        // getDimensionPixelSize already returns pixels, so the unit is PX; using SP here would
        // scale the size a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_title_size));
        return title;
    }

    @Override
    public QMUIAlphaImageButton addLeftBackImageButton() {
        return super.addLeftBackImageButton();
    }

    @Override
    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        // The button always gets the id topbar_left_image_button, whatever viewId is passed. The
        // cast assumes the superclass places the button with RelativeLayout params.
        QMUIAlphaImageButton imageButton = super.addLeftImageButton(drawableResId, R.id.topbar_left_image_button);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageButton.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Clears all padding, so the drawable touches the button's edges and the tap area is only
        // as large as the image.
        imageButton.setPadding(0, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        return imageButton;
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId) {
        return generalAlphaImageButton(true, drawableResId, R.id.topbar_left_image_button);
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId) {
        return generalAlphaImageButton(false, drawableResId, R.id.topbar_right_image_button);
    }

    /**
     * isLeft picks the superclass method that creates the button. A left button fills the bar's
     * height and takes topbar_left_padding on both horizontal sides. A right button wraps its
     * content, with topbar_button_padding on the top, bottom and left and topbar_right_padding on
     * the right. For example, with button padding 10px and right padding 16px, a right button gets
     * (10, 10, 16, 10).
     */
    private QMUIAlphaImageButton generalAlphaImageButton(boolean isLeft, int drawableResId, int viewId) {
        QMUIAlphaImageButton alphaImageButton = isLeft ? super.addLeftImageButton(drawableResId, viewId) : super.addRightImageButton(drawableResId, viewId);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) alphaImageButton.getLayoutParams();
        int padding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        if (isLeft) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            int pad = getResources().getDimensionPixelSize(R.dimen.topbar_left_padding);
            alphaImageButton.setPadding(pad, 0, pad, 0);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            alphaImageButton.setPadding(padding, padding, getResources().getDimensionPixelSize(R.dimen.topbar_right_padding), padding);
        }
        // CENTER_INSIDE shrinks a drawable that is too large but never enlarges one, so small
        // icons keep their own size.
        alphaImageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return alphaImageButton;
    }

    @Override
    public Button addLeftTextButton(int stringId, int textColor) {
        Button button = generalTextButton(true, getResources().getString(stringId), textColor);
        // The button id is fixed to topbar_left_text_button, so each call adds a view with the
        // same id.
        addLeftView(button, R.id.topbar_left_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public Button addLeftTextButton(String str, int textColor) {
        Button button = generalTextButton(true, str, textColor);
        addLeftView(button, R.id.topbar_left_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public Button addRightTextButton(int stringId, int textColor) {
        Button button = generalTextButton(false, getResources().getString(stringId), textColor);
        addRightView(button, R.id.topbar_right_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public Button addRightTextButton(String str, int textColor) {
        Button button = generalTextButton(false, str, textColor);
        addRightView(button, R.id.topbar_right_text_button, generateTopBarTextButtonLayoutParams());
        return button;
    }

    @Override
    public RelativeLayout.LayoutParams generateTopBarTextButtonLayoutParams() {
        RelativeLayout.LayoutParams params = super.generateTopBarTextButtonLayoutParams();
        params.topMargin = 0;
        params.bottomMargin = 0;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        return params;
    }

    /**
     * Both minimum pairs are set to zero: setMinWidth and setMinHeight are the TextView limits,
     * and setMinimumWidth and setMinimumHeight are the View limits. Together with removing the
     * default background, this lets the button shrink to its text plus padding.
     */
    private Button generalTextButton(boolean isLeft, String str, int textColor) {
        QMUIAlphaButton alphaButton = new QMUIAlphaButton(getContext());
        alphaButton.setBackgroundResource(0);
        alphaButton.setMinWidth(0);
        alphaButton.setMinHeight(0);
        alphaButton.setMinimumWidth(0);
        alphaButton.setMinimumHeight(0);
        int padding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        if (isLeft) {
            int pad = getResources().getDimensionPixelSize(R.dimen.topbar_left_padding);
            // The outer edge (left here, right in the else branch) uses a side-specific dimension,
            // while the other three edges share topbar_button_padding.
            alphaButton.setPadding(pad, padding, padding, padding);
        } else {
            alphaButton.setPadding(padding, padding, getResources().getDimensionPixelSize(R.dimen.topbar_right_padding), padding);
        }
        alphaButton.setTextColor(textColor);
        // The text size is a pixel dimension from resources, so it is applied as PX and not scaled
        // again.
        alphaButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_text_size));
        alphaButton.setGravity(Gravity.CENTER);
        alphaButton.setText(str);
        return alphaButton;
    }


    /**
     * Builds the same button as generalTextButton, except that the outer horizontal padding is
     * hPadding in pixels instead of a side-specific dimension resource.
     */
    private Button generalTextButtonHPadding(boolean isLeft, String str, int textColor, int hPadding) {
        QMUIAlphaButton alphaButton = new QMUIAlphaButton(getContext());
        alphaButton.setBackgroundResource(0);
        alphaButton.setMinWidth(0);
        alphaButton.setMinHeight(0);
        alphaButton.setMinimumWidth(0);
        alphaButton.setMinimumHeight(0);
        int padding = getResources().getDimensionPixelSize(R.dimen.topbar_button_padding);
        if (isLeft) {
            alphaButton.setPadding(hPadding, padding, padding, padding);
        } else {
            alphaButton.setPadding(padding, padding, hPadding, padding);
        }
        alphaButton.setTextColor(textColor);
        alphaButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.topbar_text_size));
        alphaButton.setGravity(Gravity.CENTER);
        alphaButton.setText(str);
        return alphaButton;
    }

}
