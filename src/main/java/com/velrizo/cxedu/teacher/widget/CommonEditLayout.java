/*
 * Compound input field that shows a title, an EditText and an optional right-hand image inflated
 * from layout_vertical_title_edit, plus an underline it draws itself. init inflates the layout,
 * binds the children with ButterKnife, reads the cel_* attributes and hands them to the three init
 * helpers. The EditText's focus listener stores focus in mHasFocus and invalidates, and onDraw
 * uses that flag to choose the underline colour and thickness. The remaining public methods pass
 * calls through to the bound EditText, so they depend on init having completed.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;

public class CommonEditLayout extends RelativeLayout {

    @BindView(R.id.commonEditLayoutTitleTextView)
    TextView mTitleTextView;

    @BindView(R.id.commonEditLayoutEditTextView)
    EditText mEditText;

    @BindView(R.id.commonEditLayoutRightImage)
    ImageView mRightImage;

    private Context mContext;

    /**
     * 下划线的高度
     */
    private int mLineHeight;

    /**
     * 正常状态下下划线的颜色
     */
    private int mNormalLineColor;

    /**
     * 选中状态下下划线的颜色
     */
    private int mFocusLineColor;

    /**
     * 下划线start margin
     */
    private int mLineMarginStart;

    /**
     * 下划线end margin
     */
    private int mLineMarginEnd;

    /**
     * 是否显示Line
     */
    private boolean mShowLine;

    /**
     * A single paint is shared by every onDraw call, and its colour is reset on each draw.
     */
    private Paint mPaint;

    /**
     * 是否拥有焦点
     */
    private boolean mHasFocus = false;

    /**
     * 是否显示HintText
     */
    private boolean mShowHintText;

    public CommonEditLayout(Context context) {
        this(context, null);
    }

    public CommonEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default, and the underline is drawn there.
        setWillNotDraw(false);
        setFocusable(true);

        //Get rid of Focus events after clicking elements
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        // mContext must be set here because the attribute defaults below resolve colours through
        // it.
        mContext = context;
        // Inflating with attachToRoot true makes the layout's views children of this
        // RelativeLayout, which has to happen before ButterKnife.bind looks them up by id.
        LayoutInflater.from(context).inflate(R.layout.layout_vertical_title_edit, this, true);
        ButterKnife.bind(this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonEditLayout);

        // title
        String titleText = typedArray.getString(R.styleable.CommonEditLayout_cel_titleText);
        // Size defaults are dp converted to pixels and are later applied with COMPLEX_UNIT_PX, so
        // attribute sizes are also used as plain pixels.
        int titleTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonEditLayout_cel_titleTextSize, DensityUtil.dp2px(context, 13));
        int titleTextColor = typedArray.getColor(R.styleable.CommonEditLayout_cel_titleTextColor, mContext.getResources().getColor(R.color.colorMiddleBlack));

        // text
        int editTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonEditLayout_cel_editTextSize, DensityUtil.dp2px(context, 16));
        int editTextTextColor = typedArray.getColor(R.styleable.CommonEditLayout_cel_editTextColor, mContext.getResources().getColor(R.color.colorBlack));

        //edit hint
        String editHint = typedArray.getString(R.styleable.CommonEditLayout_cel_hint);
        int editHintTextColor = typedArray.getColor(R.styleable.CommonEditLayout_cel_hintTextColor, mContext.getResources().getColor(R.color.colorMiddleBlack));

        //line
        mLineHeight = typedArray.getDimensionPixelOffset(R.styleable.CommonEditLayout_cel_lineHeight, DensityUtil.dp2px(mContext, 1));
        mNormalLineColor = typedArray.getColor(R.styleable.CommonEditLayout_cel_lineColor, mContext.getResources().getColor(R.color.common_line));
        // Both line colours default to common_line, so without cel_focusLineColor a focus change
        // alters only the line thickness.
        mFocusLineColor = typedArray.getColor(R.styleable.CommonEditLayout_cel_focusLineColor, mContext.getResources().getColor(R.color.common_line));
        mLineMarginStart = typedArray.getDimensionPixelOffset(R.styleable.CommonEditLayout_cel_lineMarginStart, 0);
        mLineMarginEnd = typedArray.getDimensionPixelOffset(R.styleable.CommonEditLayout_cel_lineMarginEnd, 0);
        mShowLine = typedArray.getBoolean(R.styleable.CommonEditLayout_cel_showLine, true);

        //focusable
        boolean focusable = typedArray.getBoolean(R.styleable.CommonEditLayout_cel_focusable, true);
        //show right image
        boolean showRightImage = typedArray.getBoolean(R.styleable.CommonEditLayout_cel_showRightImage, false);
        //show hint text
        mShowHintText = typedArray.getBoolean(R.styleable.CommonEditLayout_cel_showHintText, true);

        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();

        //init views
        initRightImageView(showRightImage);
        // The child views are configured only after binding, because these helpers use the bound
        // fields directly.
        initTitleTextView(titleText, titleTextColor, titleTextSize);
        initEditText(editHint, editHintTextColor, editTextTextColor, editTextSize, focusable);

        //init paint to draw line
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    /**
     * init titleTextView
     *
     * @param text  title content
     * @param color title text color
     * @param size  title text size
     */
    public void initTitleTextView(String text, int color, int size) {
        mTitleTextView.setTextColor(color);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        mTitleTextView.setText(text);
    }

    /**
     * init edit text
     *
     * @param hint          edit hint content
     * @param hintTextColor edit hint text color
     * @param color         text color
     * @param textSize      text size
     * @param focusable     edit focusable
     */
    public void initEditText(String hint, int hintTextColor, int color, int textSize, boolean focusable) {
        mEditText.setTextColor(color);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mEditText.setHintTextColor(hintTextColor);

        // set the OnFocusChangeListener
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            // Each focus change stores the flag and redraws, so the underline switches appearance
            // at once.
            mHasFocus = hasFocus;
            invalidate();
        });

        //Get rid of Focus events after clicking elements
        mEditText.clearFocus();

        // set edit hint
        mEditText.setHint(!mShowHintText ? "" : hint);

        //editable
        mEditText.setCursorVisible(focusable);
        // With focusable false the field cannot take focus from touch or keys and shows no cursor,
        // acting as a read-only display that setEditText can still fill.
        mEditText.setFocusable(focusable);
        mEditText.setFocusableInTouchMode(focusable);

    }

    public void initRightImageView(boolean showRightImage) {
        if (!showRightImage) {
            mRightImage.setVisibility(GONE);
        } else {
            mRightImage.setVisibility(VISIBLE);
        }
    }

    public void setEditText(String string) {
        // The field is null only if unbind has cleared it, and in that case the text is not set.
        if (mEditText != null) {
            mEditText.setText(string);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With cel_showLine false nothing is drawn beyond the default drawing.
        if (!mShowLine) {
            return;
        }

        if (mHasFocus) {
            mPaint.setColor(mFocusLineColor);
            // When focused, the bar spans from mLineMarginStart to the width minus mLineMarginEnd
            // and is mLineHeight thick at the bottom edge: a 300-pixel-wide view with 16-pixel
            // margins and a 3-pixel height gets x 16 to 284 over its last 3 rows.
            canvas.drawRect(mLineMarginStart, getHeight() - mLineHeight, getWidth() - mLineMarginEnd, getHeight(), mPaint);
        } else {
            mPaint.setColor(mNormalLineColor);
            // When unfocused, the bar is always 1 pixel thick, whatever cel_lineHeight is.
            canvas.drawRect(mLineMarginStart, getHeight() - 1, getWidth() - mLineMarginEnd, getHeight(), mPaint);
        }
    }

    /**
     * add textChangedListener
     *
     * @param listener textWatcher
     */
    public void addTextWatcher(TextWatcher listener) {
        // Watchers are attached to the inner EditText, so they see every text change, including
        // those made by setEditText.
        mEditText.addTextChangedListener(listener);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        // A null watcher is ignored instead of being passed on.
        if (textWatcher != null) {
            mEditText.removeTextChangedListener(textWatcher);
        }
    }

    /**
     * On an EditText, setInputType installs a key listener matching the type, so calling it after
     * setDigits replaces the digit restriction.
     */
    public void setInputType(int inputType) {
        mEditText.setInputType(inputType);
    }

    /**
     * 设置限制Chinese输入
     */
    public void setLimitChineseInput(boolean limitInput) {
        if (limitInput) {
            // Each true call registers another stripping watcher, and false does not remove one
            // added earlier.
            ViewHelper.limitInputChinese(mEditText);
        }
    }

    /**
     * 设置输入框可输入的字符
     */
    public void setDigits(String digits) {
        // DigitsKeyListener accepts only the characters in digits for key input.
        mEditText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    public String getContent() {
        // The method returns the trimmed text, or an empty string when the EditText has no
        // Editable.
        if (mEditText.getText() == null) {
            return "";
        }
        return mEditText.getText().toString().trim();
    }

}
