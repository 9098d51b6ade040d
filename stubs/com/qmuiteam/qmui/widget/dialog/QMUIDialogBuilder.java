/*
 * Stand-in for QMUI 1.x QMUIDialogBuilder (library not served): the base of the QMUIDialog builders; builds a white
 * card with an optional title, the content of the concrete builder and a row of actions.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {

    private static final int MAX_WIDTH_DP = 320;
    private static final int SIDE_MARGIN_DP = 40;

    private final Context mContext;
    private String mTitle;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    protected QMUIDialog mDialog;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public Context getBaseContext() {
        return mContext;
    }

    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    public T setTitle(int resId) {
        return setTitle(mContext.getString(resId));
    }

    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return (T) this;
    }

    public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return (T) this;
    }

    public T addAction(QMUIDialogAction action) {
        if (action != null) {
            mActions.add(action);
        }
        return (T) this;
    }

    public T addAction(int strRes, QMUIDialogAction.ActionListener listener) {
        return addAction(0, strRes, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
    }

    /**
     * @param iconRes drawable before the text, 0 for none
     */
    public T addAction(int iconRes, int strRes, QMUIDialogAction.ActionListener listener) {
        return addAction(iconRes, strRes, QMUIDialogAction.ACTION_PROP_POSITIVE, listener);
    }

    /**
     * @param iconRes drawable before the text, 0 for none
     * @param prop    one of QMUIDialogAction.ACTION_PROP_*
     */
    public T addAction(int iconRes, int strRes, int prop, QMUIDialogAction.ActionListener listener) {
        return addAction(new QMUIDialogAction(mContext, iconRes, mContext.getString(strRes), prop, listener));
    }

    public QMUIDialog create() {
        return create(0);
    }

    /**
     * Builds a new dialog each time it is called.
     *
     * @param style a dialog theme (for example R.style.QMUI_Dialog), 0 for the default one
     */
    public QMUIDialog create(int style) {
        mDialog = new QMUIDialog(mContext, style);
        Context context = mDialog.getContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        root.setPadding(0, dp(20), 0, dp(8));

        if (!TextUtils.isEmpty(mTitle)) {
            TextView titleView = new TextView(context);
            titleView.setText(mTitle);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(24), 0, dp(24), dp(12));
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        onCreateContent(mDialog, content, context);

        if (!mActions.isEmpty()) {
            LinearLayout actionRow = new LinearLayout(context);
            actionRow.setOrientation(LinearLayout.HORIZONTAL);
            actionRow.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            actionRow.setPadding(dp(12), dp(8), dp(12), 0);
            for (int i = 0; i < mActions.size(); i++) {
                actionRow.addView(mActions.get(i).buildActionView(mDialog, i),
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            root.addView(actionRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int width = Math.min(dp(MAX_WIDTH_DP), metrics.widthPixels - 2 * dp(SIDE_MARGIN_DP));
        mDialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mDialog.getWindow() != null) {
            // An exact window width, so the dialog theme's minimum width cannot widen the window beyond the card.
            mDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return mDialog;
    }

    /**
     * Puts the builder's content into parent, a vertical LinearLayout between the title and the actions.
     */
    protected abstract void onCreateContent(QMUIDialog dialog, ViewGroup parent, Context context);

    protected int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
