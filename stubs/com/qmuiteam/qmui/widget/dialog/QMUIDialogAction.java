/* Stand-in for QMUI 1.x QMUIDialogAction (library not served): one button of a QMUIDialog's action row. */
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class QMUIDialogAction {

    public static final int ACTION_PROP_POSITIVE = 0;
    public static final int ACTION_PROP_NEUTRAL = 1;
    public static final int ACTION_PROP_NEGATIVE = 2;

    private static final int COLOR_POSITIVE = Color.parseColor("#2F6FE4");
    private static final int COLOR_NEUTRAL = Color.parseColor("#333333");
    private static final int COLOR_NEGATIVE = Color.parseColor("#999999");

    private final Context mContext;
    private final CharSequence mText;
    private final int mIconRes;
    private final int mProp;
    private final ActionListener mListener;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    public QMUIDialogAction(Context context, int strRes, ActionListener listener) {
        this(context, 0, context.getString(strRes), ACTION_PROP_POSITIVE, listener);
    }

    /**
     * @param iconRes drawable shown before the text, 0 for none
     * @param prop    ACTION_PROP_POSITIVE, ACTION_PROP_NEUTRAL or ACTION_PROP_NEGATIVE; sets the text colour
     */
    public QMUIDialogAction(Context context, int iconRes, CharSequence str, int prop, ActionListener listener) {
        mContext = context;
        mIconRes = iconRes;
        mText = str;
        mProp = prop;
        mListener = listener;
    }

    /**
     * The button for this action in dialog; a click reports dialog and index to the listener.
     */
    View buildActionView(final QMUIDialog dialog, final int index) {
        QMUIAlphaTextView view = new QMUIAlphaTextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        int hPadding = (int) (14 * density + 0.5f);
        view.setPadding(hPadding, 0, hPadding, 0);
        view.setMinHeight((int) (40 * density + 0.5f));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setText(mText);
        int color = mProp == ACTION_PROP_NEGATIVE ? COLOR_NEGATIVE
                : mProp == ACTION_PROP_NEUTRAL ? COLOR_NEUTRAL : COLOR_POSITIVE;
        view.setTextColor(color);
        if (mIconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(mContext, mIconRes);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                view.setCompoundDrawables(icon, null, null, null);
                view.setCompoundDrawablePadding((int) (4 * density + 0.5f));
            }
        }
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(dialog, index);
            }
        });
        return view;
    }
}
