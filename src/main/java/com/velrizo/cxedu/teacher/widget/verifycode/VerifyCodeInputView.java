/*
 * Shows a row of single-character boxes for entering a verification code, sized by custom measure
 * and layout into equal-width cells with a fixed gap. Only the first box starts enabled; typing a
 * character enables and focuses the next empty box. Once every box holds a character, the listener
 * receives them joined in order. The delete key clears the nearest filled box at or before the
 * focused one and disables the empty box after it. mCurrentEditIndex, updated by the shared focus
 * listener, tells the shared text watcher and key listener which box is active.
 */
package com.velrizo.cxedu.teacher.widget.verifycode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DensityUtil;

public class VerifyCodeInputView extends ViewGroup {

    private static final String TYPE_NUMBER = "number";

    private static final String TYPE_PASSWORD = "password";

    /**
     * Upper bound for vci_digit; larger values are clamped to 5.
     */
    private static final int MAX_DIGIT = 5;

    private int mDigit = 4;
    private String mInputType = TYPE_NUMBER;

    private int mTextColor = Color.BLUE;

    private int mTextSize;

    /**
     * The gap between boxes is stored in dp and passed through DensityUtil.dp2px when measuring
     * and laying out.
     */
    private int mChildHPadding;
    private int mChildVPadding;
    /**
     * 当前获得焦点的输入框的index位置
     */
    private int mCurrentEditIndex = 0;

    private OnCompleteListener mOnCompleteListener;

    public VerifyCodeInputView(Context context) {
        this(context, null);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // An unset inputType gives null, and then neither input-type branch below applies.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeInputView);
        mDigit = a.getInteger(R.styleable.VerifyCodeInputView_vci_digit, 4);
        if (mDigit > MAX_DIGIT) {
            mDigit = MAX_DIGIT;
        }
        mInputType = a.getString(R.styleable.VerifyCodeInputView_vci_inputType);
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels; dividing by density and rounding stores dp, e.g. 11 px at
        // density 2.75 becomes 4.
        mChildHPadding = Math.round(a.getDimension(R.styleable.VerifyCodeInputView_vci_childHPadding, 4 * density) / density);
        mChildVPadding = Math.round(a.getDimension(R.styleable.VerifyCodeInputView_vci_childVPadding, 4 * density) / density);
        mTextColor = a.getColor(R.styleable.VerifyCodeInputView_vci_textColor, Color.BLUE);
        // Kept in pixels and applied with COMPLEX_UNIT_PX; the default is 12 dp converted to
        // pixels.
        mTextSize = a.getDimensionPixelSize(R.styleable.VerifyCodeInputView_vci_textSize, QMUIDisplayHelper.dp2px(context, 12));
        a.recycle();

        initView(context);
    }

    public void initView(Context context) {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a non-empty change advances focus, so the setText("") in backFocus does not
                // move focus forward.
                if (s.length() > 0) {
                    // One watcher serves every box and cannot tell which one fired, so changeFocus
                    // treats the focused box, mCurrentEditIndex, as the one typed in.
                    changeFocus();
                    checkComplete();
                }
            }
        };

        // Returning false leaves the delete key to the EditText's own handling too. The action is
        // not checked, so one press can call backFocus for both key down and key up; the 100 ms
        // window there lets only the first call clear a box.
        OnKeyListener onKeyListener = (v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                backFocus();
            }
            return false;
        };

        OnFocusChangeListener focusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                // The tag holds the box index set when the box was created.
                mCurrentEditIndex = (int) v.getTag();
            }
            ((VerifyCodeEditText) v).setHasFocus(hasFocus);
        };

        for (int i = 0; i < mDigit; i++) {
            VerifyCodeEditText editText = new VerifyCodeEditText(context);
            // onMeasure gives each box its own exact specs, so these params do not set the final
            // size.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 120);
            params.gravity = Gravity.CENTER;

            editText.setPadding(0, 0, 0, 0);

            editText.setBackgroundResource(R.drawable.shape_rectangle_corner_3_frame_color_gray);
            editText.setOnKeyListener(onKeyListener);
            editText.setHasFocus(false);
            editText.setTextColor(mTextColor);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            editText.setTypeface(Typeface.DEFAULT_BOLD);
            editText.setLayoutParams(params);
            editText.setGravity(Gravity.CENTER);
            editText.setFocusableInTouchMode(true);
            // Each box holds one character, so any input fills it and triggers the watcher.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            // Only the first box starts enabled; changeFocus enables the rest in turn.
            editText.setEnabled(i == 0);

            if (TYPE_NUMBER.equals(mInputType)) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (TYPE_PASSWORD.equals(mInputType)) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            editText.setId(i);
            editText.setEms(1);
            // Index read back by the focus listener to update mCurrentEditIndex.
            editText.setTag(i);

            editText.setOnFocusChangeListener(focusChangeListener);
            editText.addTextChangedListener(textWatcher);
            addView(editText, i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int cardMaxWidth;
        int availableWidth;

        int childCount = getChildCount();
        int visibleChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                visibleChildCount++;
            }
        }

        if (childCount == 0 || visibleChildCount == 0) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The width left after the gaps is split equally, e.g. width 1000 px, 4 boxes and a 4 dp
        // gap at density 2 (8 px): (1000 - 3 × 8) / 4 = 244 px per box, with any remainder
        // dropped.
        availableWidth = width - (visibleChildCount - 1) * DensityUtil.dp2px(getContext(), mChildHPadding);
        cardMaxWidth = availableWidth / (visibleChildCount);

        // Each visible box gets exactly this height, the given height minus the vertical padding.
        int availableHeight = height - getPaddingBottom() - getPaddingTop();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidthSpec = MeasureSpec.makeMeasureSpec(cardMaxWidth, MeasureSpec.EXACTLY);
            child.measure(childWidthSpec,
                    MeasureSpec.makeMeasureSpec(availableHeight, MeasureSpec.EXACTLY));
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int childAvailableHPadding = DensityUtil.dp2px(getContext(), mChildHPadding);

        int visibleChildCount = 0;
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i).getVisibility() == VISIBLE) {
                visibleChildCount++;
            }
        }

        if (childCount == 0 || visibleChildCount == 0) {
            return;
        }

        // Boxes are placed left to right from the left padding, each advancing by its measured
        // width plus the gap; with the numbers above, the left edges fall at 0, 252, 504 and 756.
        int left = getPaddingLeft();
        for (int i = 0; i < childCount; i++) {
            EditText child = (EditText) getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int width = child.getMeasuredWidth();

            // The vertical span runs from the top padding to this view's height minus the bottom
            // padding.
            child.layout(left, getPaddingTop(), left + width, b - t - getPaddingBottom());
            left += width + childAvailableHPadding;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * A box is enabled only when the group is enabled and its predecessor holds a character; e.g.
     * "1", "", "" leaves boxes 0 and 1 enabled and box 2 disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled
                    && (i == 0 || ((EditText) getChildAt(i - 1)).getText().length() > 0));
        }
    }

    /**
     * Time of the last box cleared by backFocus, used for its 100 ms window.
     */
    private long mEndTime = 0;

    /**
     * Reads the boxes in order and stops at the first empty one, so the listener fires only when
     * all are filled, e.g. "1","2","3","4" gives "1234". It fires again whenever a box is typed
     * into while all stay full.
     */
    private void checkComplete() {
        StringBuilder text = new StringBuilder();

        boolean isComplete = true;
        for (int i = 0; i < getChildCount(); i++) {
            String str = ((EditText) getChildAt(i)).getText().toString();
            if (str.length() == 0) {
                isComplete = false;
                break;
            } else {
                text.append(str);
            }
        }

        if (isComplete && mOnCompleteListener != null) {
            mOnCompleteListener.onComplete(text.toString());
        }
    }

    private void changeFocus() {
        // There is nothing to advance to from the last box.
        if (mCurrentEditIndex == getChildCount() - 1) {
            return;
        }

        EditText verifyEditText = (EditText) getChildAt(mCurrentEditIndex + 1);
        // An already-filled next box leaves focus where it is.
        if (verifyEditText.getText().length() >= 1) {
            return;
        }

        // The box is enabled first so that it can take the focus.
        verifyEditText.setEnabled(true);
        verifyEditText.requestFocus();
    }

    private void backFocus() {
        long currentTime = System.currentTimeMillis();
        int currentIndex = mCurrentEditIndex;

        // Scans back from the focused box to the nearest one holding a character; if none does,
        // nothing changes. E.g. "1","2","" with focus on index 2 clears index 1, focuses it and
        // disables the empty index 2.
        for (int i = currentIndex; i >= 0; i--) {
            EditText edit = (EditText) getChildAt(i);
            if (edit.getText().length() < 1) {
                continue;
            }
            // A delete within 100 ms of the last clear is ignored, so one press clears at most one
            // box.
            if (currentTime - mEndTime > 100) {
                edit.setText("");
                edit.requestFocus();
                mEndTime = currentTime;
                // Clearing box i disables the empty box after it, keeping the rule that a box is
                // enabled only after its predecessor is filled.
                setEditDisenable(i);
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Disables the box after currentIndex only when that box exists and is empty; a filled one
     * stays enabled.
     */
    private void setEditDisenable(int currentIndex) {
        if (currentIndex == getChildCount() - 1) {
            return;
        }

        EditText verifyEditText = (EditText) getChildAt(currentIndex + 1);
        if (verifyEditText.getText().length() >= 1) {
            return;
        }

        if (verifyEditText.isEnabled()) {
            verifyEditText.setEnabled(false);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        mOnCompleteListener = onCompleteListener;
    }

    public interface OnCompleteListener {
        void onComplete(String content);
    }
}
