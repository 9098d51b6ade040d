/*
 * Lays out two TextViews built in code: a content view capped at COLLAPSED_LINES with an end
 * ellipsis, and a toggle below it that flips isExpanded on click. setText resets to the collapsed
 * state and posts updateToggle, which decides after layout, from the line count and ellipsis,
 * whether the toggle shows. setExpanded only changes the line limit and the toggle's label.
 */
package com.velrizo.cxedu.teacher.widget.expand;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

/**
 * 可折叠的长文本：超过 3 行时先只显示 3 行，下方出现“展开”，点击后显示全文并变为“收起”。
 * 每次 setText 都回到折叠状态。
 */
public class ExpandTextView extends LinearLayout {

    private static final int COLLAPSED_LINES = 3;

    private final TextView mContentTextView;

    private final TextView mToggleTextView;

    /**
     * Read by the click listener and updateToggle, written by setExpanded; false after every
     * setText.
     */
    private boolean isExpanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        mContentTextView = new TextView(context);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_expand_text));
        mContentTextView.setEllipsize(TextUtils.TruncateAt.END);
        mContentTextView.setMaxLines(COLLAPSED_LINES);
        addView(mContentTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mToggleTextView = new TextView(context);
        mToggleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mToggleTextView.setTextColor(ContextCompat.getColor(context, R.color.widget_expand_toggle_text));
        mToggleTextView.setGravity(Gravity.START);
        // 4dp converted to pixels for this screen, e.g. 12px at a density of 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                context.getResources().getDisplayMetrics());
        mToggleTextView.setPadding(0, padding, 0, padding);
        mToggleTextView.setText(R.string.widget_expand_open);
        // Hidden until updateToggle has seen the laid-out text.
        mToggleTextView.setVisibility(GONE);
        mToggleTextView.setOnClickListener(v -> setExpanded(!isExpanded));
        addView(mToggleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        isExpanded = false;
        mContentTextView.setMaxLines(COLLAPSED_LINES);
        mContentTextView.setText(text);
        mToggleTextView.setText(R.string.widget_expand_open);
        mToggleTextView.setVisibility(GONE);
        // 行数要等排版后才知道
        mContentTextView.post(this::updateToggle);
    }

    private void updateToggle() {
        // Before the first layout the lines can't be counted, so the toggle stays hidden.
        if (mContentTextView.getLayout() == null) {
            return;
        }
        // Either more than three lines or an ellipsis on the last laid-out line means some text is
        // cut off.
        boolean overflow = mContentTextView.getLineCount() > COLLAPSED_LINES
                || mContentTextView.getLayout().getEllipsisCount(mContentTextView.getLineCount() - 1) > 0;
        // Stays visible while expanded: the full text no longer overflows, but the user still
        // needs the control to collapse it.
        mToggleTextView.setVisibility(overflow || isExpanded ? VISIBLE : GONE);
    }

    private void setExpanded(boolean expanded) {
        isExpanded = expanded;
        // Integer.MAX_VALUE lifts the line limit; the toggle's visibility is left alone, so it
        // stays on screen for collapsing.
        mContentTextView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        mToggleTextView.setText(expanded ? R.string.widget_expand_close : R.string.widget_expand_open);
    }
}
