/*
 * A horizontal label-and-value pair built in code: a title TextView followed by a content
 * TextView, both sized in pixels and coloured from ctc_ attributes. init reads all attributes into
 * fields and recycles the TypedArray, then initView builds the two children from those fields, so
 * the reading must come first. After construction the setters and getters work on the two
 * TextViews directly. getContentTextView hands out the content view for any further changes.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.R;

public class CommonTitleContentView extends LinearLayout{
    private TextView mTitleTextView;
    private TextView mContentTextView;

    /**
     * Attribute values cached by init for initView; later setters change the views, not these
     * fields.
     */
    private int mTitleColor;
    private float mTitleSize;
    private int mContentColor;
    private float mContentSize;

    /**
     * Pixel gap applied as the title's right margin.
     */
    private int mSpace;
    private String mTitleText;
    private boolean mContentSingleLine;

    public CommonTitleContentView(Context context) {
        this(context,null);
    }

    public CommonTitleContentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonTitleContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleContentView);
        mTitleColor = typedArray.getColor(R.styleable.CommonTitleContentView_ctc_titleTextColor, context.getResources().getColor(R.color.colorBlack));
        mContentColor = typedArray.getColor(R.styleable.CommonTitleContentView_ctc_contentTextColor, context.getResources().getColor(R.color.colorLightBlack));
        // Title and content both default to the textSize_13 dimension, in pixels.
        mTitleSize = typedArray.getDimensionPixelSize(R.styleable.CommonTitleContentView_ctc_titleTextSize,context.getResources().getDimensionPixelSize(R.dimen.textSize_13));
        mContentSize = typedArray.getDimensionPixelSize(R.styleable.CommonTitleContentView_ctc_contentTextSize, context.getResources().getDimensionPixelSize(R.dimen.textSize_13));
        mSpace = typedArray.getDimensionPixelSize(R.styleable.CommonTitleContentView_ctc_space, context.getResources().getDimensionPixelSize(R.dimen.common_title_content_space));
        mTitleText = typedArray.getString(R.styleable.CommonTitleContentView_ctc_titleText);
        mContentSingleLine = typedArray.getBoolean(R.styleable.CommonTitleContentView_ctc_contentSingleLine, false);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // Top gravity keeps the title level with the first line when the content wraps onto
        // several lines.
        setGravity(Gravity.TOP);
        setOrientation(HORIZONTAL);
        
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);//TypedValue.COMPLEX_UNIT_PX（像素）
        mTitleTextView.setTextColor(mTitleColor);
        mTitleTextView.setIncludeFontPadding(false);// 文字在竖直方向保持整齐，而不出现上下跳跃问题
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);//多出的文字用省略号代替
        // Both children wrap their content with no weight, so a long content view is limited only
        // by the width left after the title and its margin.
        LayoutParams titleLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        titleLayoutParams.rightMargin = mSpace;
        mTitleTextView.setLayoutParams(titleLayoutParams);
        // Without ctc_titleText the title starts empty until setTitle is called.
        if(!TextUtils.isEmpty(mTitleText)){
            mTitleTextView.setText(mTitleText);
        }
        // The title is added first, so it sits to the left of the content.
        addView(mTitleTextView);

        mContentTextView = new TextView(context);
        mContentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContentSize);
        mContentTextView.setTextColor(mContentColor);
        mContentTextView.setIncludeFontPadding(false);
        mContentTextView.setEllipsize(TextUtils.TruncateAt.END);//多出的文字用省略号代替
        // This flag read from ctc_contentSingleLine controls the content view.
        mContentTextView.setSingleLine(mContentSingleLine);
        LayoutParams contentLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        mContentTextView.setLayoutParams(contentLayoutParams);
        addView(mContentTextView);
    }

    public String getTitle(){
        // Reads the view's current text, so the result reflects setTitle calls rather than the
        // cached mTitleText.
        if(mTitleTextView.getText() == null)
            return "";
        return mTitleTextView.getText().toString();
    }

    public void setTitle(String title){
        mTitleTextView.setText(title);
    }

    public void setTitle(int titleResid){
        mTitleTextView.setText(titleResid);
    }

    public void setTitleColor(int titleColor){
        mTitleTextView.setTextColor(titleColor);
    }

    public void setContentColor(int contentColor){
        mContentTextView.setTextColor(contentColor);
    }

    public String getContent(){
        if(mContentTextView.getText() == null)
            return "";
        return mContentTextView.getText().toString();
    }

    public void setContent(int contentResid){
        mContentTextView.setText(contentResid);
    }

    public void setContent(String content){
        mContentTextView.setText(content);
    }
    /**
     * Gives callers the inner view so they can change properties no setter covers, such as the
     * maximum number of lines.
     */
    public TextView getContentTextView() {
        return mContentTextView;
    }

    /**
     * The span overloads keep their styling, while the String overload sets plain text.
     */
    public void setContent(SpannableString content) {
        mContentTextView.setText(content);
    }

    public void setContent(SpannableStringBuilder spannableStringBuilder) {
        mContentTextView.setText(spannableStringBuilder);
    }
}
