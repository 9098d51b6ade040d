/*
 * Measures the keyboard through global layout events of a zero-width popup window that resizes
 * with the soft keyboard; the gap below its visible frame is the keyboard height. The constructor
 * registers the listener and start() shows the popup over the Activity's content view.
 * handleOnGlobalLayout compares each height and orientation with the previous ones and passes only
 * changes to the observer. close() drops the observer, the listener and the popup.
 */
package com.velrizo.cxedu.teacher.widget.keyboard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 测量软键盘高度：在 Activity 上放一个宽 0、高铺满、随输入法调整大小的 PopupWindow，
 * 它的可见区域底边到屏幕底边的距离就是键盘高度，变化时通知 KeyboardHeightObserver。
 * start() 要在 Activity 的视图挂上窗口后调用（例如 post 到内容视图），退出时调用 close()。
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity mActivity;

    private final View mPopupView;

    private final View mParentView;

    private KeyboardHeightObserver mObserver;

    /**
     * Both this and mLastOrientation start at -1, which no real height or orientation equals, so
     * the first layout pass always reports.
     */
    private int mLastKeyboardHeight = -1;

    private int mLastOrientation = -1;

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = this::handleOnGlobalLayout;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        mActivity = activity;
        mPopupView = new FrameLayout(activity);
        setContentView(mPopupView);
        // ADJUST_RESIZE makes the popup window shrink when the keyboard opens, which the height
        // calculation relies on.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mParentView = activity.findViewById(android.R.id.content);
        // Zero width keeps the popup out of sight while its full height follows the space the
        // keyboard leaves.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * 开始测量；Activity 的视图还没挂上窗口时不做任何事
     */
    public void start() {
        // showAtLocation needs the parent's window token, so a call before the content view is
        // attached does nothing.
        if (!isShowing() && mParentView != null && mParentView.getWindowToken() != null) {
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * 停止测量并移除弹窗
     */
    public void close() {
        mObserver = null;
        mPopupView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        dismiss();
    }

    /**
     * 设为 null 时暂停通知
     */
    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        mObserver = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        mPopupView.getWindowVisibleDisplayFrame(rect);
        // E.g. a 2340px screen with the visible frame ending at 1500 gives 840; a frame bottom
        // past the screen height gives 0.
        int keyboardHeight = Math.max(0, screenSize.y - rect.bottom);
        int orientation = mActivity.getResources().getConfiguration().orientation;
        if (keyboardHeight == mLastKeyboardHeight && orientation == mLastOrientation) {
            return;
        }
        // The values are recorded even with no observer set, so an observer set later hears only
        // the next change.
        mLastKeyboardHeight = keyboardHeight;
        mLastOrientation = orientation;
        if (mObserver != null) {
            mObserver.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }
}
