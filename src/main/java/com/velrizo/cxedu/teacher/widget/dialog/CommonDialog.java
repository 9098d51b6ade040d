/*
 * Sets up a centered dialog window: the constructor drops the title bar, onCreate runs initDialog
 * to make the window transparent, full width and as tall as its content, and showImmersiveCheck
 * shows the dialog with the owning Activity's system UI flags copied onto it. findActivity walks
 * the context wrappers to find that Activity, and when there is none the dialog is shown the
 * normal way.
 */
package com.velrizo.cxedu.teacher.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.velrizo.cxedu.teacher.R;

/**
 * 通用居中弹窗：无标题、透明背景、宽度铺满，内容由 setContentView 的布局决定。
 * 子类可覆写 initDialog() 调整窗口大小和位置；在沉浸式页面上用 showImmersiveCheck() 显示，
 * 不会让状态栏/导航栏重新出现。
 */
public class CommonDialog extends AppCompatDialog {

    protected Context mContext;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.CommonDialog);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Window features must be requested before any content is set, so this happens in the
        // constructor rather than in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the attributes set in initDialog apply to the created
        // window; subclasses override initDialog to change size or gravity.
        initDialog();
    }

    /**
     * 设置窗口：透明背景，宽度铺满，高度随内容，居中。
     */
    protected void initDialog() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * 显示弹窗并沿用所在 Activity 的系统栏状态：显示前先让窗口不可获取焦点（获取焦点时系统会
     * 重置沉浸式状态），把 Activity 的 systemUiVisibility 复制给弹窗，再恢复焦点。
     */
    public void showImmersiveCheck() {
        Window window = getWindow();
        Activity activity = findActivity(mContext);
        // Without a dialog window or an Activity window there are no flags to copy, so the dialog
        // is shown plainly.
        if (window == null || activity == null || activity.getWindow() == null) {
            show();
            return;
        }
        // A finishing Activity gets no dialog at all.
        if (activity.isFinishing()) {
            return;
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        show();
        int activityUi = activity.getWindow().getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(activityUi);
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers one at a time, so a ContextThemeWrapper around an Activity
        // yields that Activity; a context that is neither, or the end of the chain, gives null.
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
