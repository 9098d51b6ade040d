/*
 * Stand-in for QMUI 1.x QMUIPopup (library not served): a PopupWindow that shows a content view next to an anchor
 * view, above or below it as preferred, kept on screen.
 */
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class QMUIPopup {

    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    /** Centred over the anchor. */
    public static final int DIRECTION_NONE = 2;

    private static final int SIDE_MARGIN_DP = 10;

    protected final Context mContext;
    private final PopupWindow mWindow;
    private int mPreferredDirection;
    private int mAnimStyle;
    private int mPopupTopBottomMinMargin;
    private ViewGroup mRootView;
    private View mContentView;

    public QMUIPopup(Context context) {
        this(context, DIRECTION_TOP);
    }

    public QMUIPopup(Context context, int preferredDirection) {
        mContext = context;
        mPreferredDirection = preferredDirection;
        mPopupTopBottomMinMargin = dp(5);
        mWindow = new PopupWindow(context);
        // A background (even a transparent one) lets touches outside and the back key dismiss the popup.
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
    }

    /**
     * The layout the content is put into (added as its last child), or 0 for a plain white rounded card.
     */
    protected int getRootLayout() {
        return 0;
    }

    /**
     * @param animStyle 0 shows and hides without animation; any other value uses the platform's dialog animation
     */
    public void setAnimStyle(int animStyle) {
        mAnimStyle = animStyle;
    }

    /**
     * @param direction DIRECTION_TOP, DIRECTION_BOTTOM or DIRECTION_NONE; when the preferred side has no room the
     *                  popup goes to the other one
     */
    public void setPreferredDirection(int direction) {
        mPreferredDirection = direction;
    }

    /**
     * The least distance, in pixels, kept between the popup and the top and bottom of the screen.
     */
    public void setPopupTopBottomMinMargin(int margin) {
        mPopupTopBottomMinMargin = margin;
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View contentView) {
        ViewGroup root = getRootView();
        if (mContentView != null) {
            root.removeView(mContentView);
        }
        mContentView = contentView;
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp == null) {
            lp = generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        root.addView(contentView, lp);
    }

    public boolean isShowing() {
        return mWindow.isShowing();
    }

    public void dismiss() {
        if (mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    /**
     * Shows the popup next to anchor: horizontally centred on it, on the preferred side.
     */
    public void show(View anchor) {
        if (mContentView == null) {
            return;
        }
        ViewGroup root = getRootView();
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int sideMargin = dp(SIDE_MARGIN_DP);
        int maxWidth = Math.max(0, screenWidth - 2 * sideMargin);
        int maxHeight = Math.max(0, screenHeight - 2 * mPopupTopBottomMinMargin);

        ViewGroup.LayoutParams contentLp = mContentView.getLayoutParams();
        boolean matchWidth = contentLp != null && contentLp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth,
                matchWidth ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        root.measure(widthSpec, heightSpec);
        int width = root.getMeasuredWidth();
        int height = root.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorTop = location[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        int x = location[0] + (anchor.getWidth() - width) / 2;
        x = Math.max(sideMargin, Math.min(x, screenWidth - sideMargin - width));

        int above = anchorTop - height;
        int below = anchorBottom;
        boolean roomAbove = above >= mPopupTopBottomMinMargin;
        boolean roomBelow = below + height <= screenHeight - mPopupTopBottomMinMargin;
        int y;
        if (mPreferredDirection == DIRECTION_TOP) {
            y = roomAbove || !roomBelow ? above : below;
        } else if (mPreferredDirection == DIRECTION_BOTTOM) {
            y = roomBelow || !roomAbove ? below : above;
        } else {
            y = anchorTop + (anchor.getHeight() - height) / 2;
        }
        y = Math.max(mPopupTopBottomMinMargin, Math.min(y, screenHeight - mPopupTopBottomMinMargin - height));

        mWindow.setContentView(root);
        mWindow.setWidth(width);
        mWindow.setHeight(height);
        mWindow.setAnimationStyle(mAnimStyle == 0 ? 0 : android.R.style.Animation_Dialog);
        if (mWindow.isShowing()) {
            mWindow.update(x, y, width, height);
        } else {
            mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        }
    }

    private ViewGroup getRootView() {
        if (mRootView == null) {
            int layout = getRootLayout();
            View inflated = layout != 0 ? LayoutInflater.from(mContext).inflate(layout, null, false) : null;
            if (inflated instanceof ViewGroup) {
                mRootView = (ViewGroup) inflated;
            } else {
                FrameLayout card = new FrameLayout(mContext);
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.WHITE);
                background.setCornerRadius(dp(6));
                card.setBackground(background);
                card.setElevation(dp(4));
                if (inflated != null) {
                    card.addView(inflated);
                }
                mRootView = card;
            }
        }
        return mRootView;
    }

    protected int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
