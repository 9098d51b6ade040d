/*
 * A labelled input row that inflates a title TextView and an EditText, configures them from cte_
 * attributes, and always draws a bottom line in the common_line colour. init reads the attributes
 * and recycles the TypedArray before initView inflates the layout and looks up the children,
 * because initView uses those fields. Callers work with the input through getContent, setContent,
 * text watchers, the input type, a Chinese-input limit and a digit filter, or take the EditText
 * itself.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommonTitleEditView extends LinearLayout {

    /**
     * Codes for cte_editGravity: right maps to END and any other value to START.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EditViewGravity {
        int left = 0;
        int right = 1;
    }

    private Paint mPaint;

    private TextView mTitleTextView;
    private EditText mContentEditText;
    private String mTitleText;
    private String mEditHint;

    private int mLineStartMargin;
    private int mLineEndMargin;
    /**
     * Holds an EditViewGravity code; the default is left.
     */
    private int mGravity;
    private int mTitleMarginEnd;

    public CommonTitleEditView(Context context) {
        this(context, null);
    }

    public CommonTitleEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewGroups skip onDraw by default, and the bottom line is drawn there.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleEditView);
        mEditHint = typedArray.getString(R.styleable.CommonTitleEditView_cte_editHint);
        mTitleText = typedArray.getString(R.styleable.CommonTitleEditView_cte_titleText);
        mLineStartMargin = typedArray.getDimensionPixelSize(R.styleable.CommonTitleEditView_cte_lineStartMargin, 0);
        mLineEndMargin = typedArray.getDimensionPixelSize(R.styleable.CommonTitleEditView_cte_lineEndMargin, 0);
        mGravity = typedArray.getInt(R.styleable.CommonTitleEditView_cte_editGravity, EditViewGravity.left);
        // Defaults to the same common_title_content_space dimension that CommonTitleContentView
        // uses for its gap.
        mTitleMarginEnd = typedArray.getDimensionPixelSize(R.styleable.CommonTitleEditView_cte_titleMarginEnd,
                ResourceHelper.getDimenOfPixel(context, R.dimen.common_title_content_space));

        typedArray.recycle();

        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_title_edit, this, true);
        // These lookups must follow the inflate call, since the ids belong to the inflated layout.
        mTitleTextView = (TextView) findViewById(R.id.titleEditTextView);
        // The cast holds because the title's parent is this LinearLayout.
        LayoutParams titleLayoutParams = (LayoutParams) mTitleTextView.getLayoutParams();
        titleLayoutParams.rightMargin = mTitleMarginEnd;
        if (!TextUtils.isEmpty(mTitleText)) {
            mTitleTextView.setText(mTitleText);
        }
        mContentEditText = (EditText) findViewById(R.id.titleEditText);
        if (!TextUtils.isEmpty(mEditHint)) {
            mContentEditText.setHint(mEditHint);
        }
        if (mGravity == EditViewGravity.right) {
            // Vertical centring is combined with the horizontal choice so the text stays centred
            // in the row's height.
            mContentEditText.setGravity(Gravity.CENTER_VERTICAL  | Gravity.END);
        } else {
            mContentEditText.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        }

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(ResourceHelper.getColor(context, R.color.common_line));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is no visibility flag here; the line always runs along the last pixel row, from
        // mLineStartMargin to the width minus mLineEndMargin.
        canvas.drawLine(mLineStartMargin, getHeight() - 1, getWidth() - mLineEndMargin, getHeight() - 1, mPaint);
    }

    public EditText getContentEditText() {
        return mContentEditText;
    }

    public String getTitle() {
        if (mTitleTextView.getText() == null)
            return "";
        return mTitleTextView.getText().toString();
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    public void setTitle(int titleResid) {
        mTitleTextView.setText(titleResid);
    }

    /**
     * Trims the text, so input made only of spaces yields "".
     */
    public String getContent() {
        if (mContentEditText.getText() == null)
            return "";
        return mContentEditText.getText().toString().trim();
    }

    public void setContent(String content) {
        mContentEditText.setText(content);
    }

    /**
     * 添加输入监听
     */
    public void addTextWatcher(final TextWatcher textWatcher) {
        // Watchers accumulate, so keep the instance in order to remove it later with
        // removeTextWatcher.
        mContentEditText.addTextChangedListener(textWatcher);
    }

    /**
     * 移除输入监听
     */
    public void removeTextWatcher(final TextWatcher textWatcher) {
        // A null watcher is ignored.
        if (textWatcher != null)
            mContentEditText.removeTextChangedListener(textWatcher);
    }

    /**
     * 设置inputType   InputType.TYPE_CLASS_NUMBER 只能输入数字
     */
    public void setInputType(int inputType) {
        // Setting the input type also replaces the key listener, so calling this after setDigits
        // can undo the digit filter.
        mContentEditText.setInputType(inputType);
    }

    /**
     * 屏蔽中文输入
     */
    public void setLimitChineseInput(boolean isLimit) {
        // Passing false does nothing, so an applied limit cannot be lifted through this method.
        if (isLimit) {
            ViewHelper.limitInputChinese(mContentEditText);
        }
    }

    /**
     * 设置输入过滤
     */
    public void setDigits(String digits) {
        // Replaces the key listener so only characters in digits are accepted; for example,
        // "0123456789." allows a decimal number.
        mContentEditText.setKeyListener(DigitsKeyListener.getInstance(digits));

    }
}
