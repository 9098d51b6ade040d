/*
 * A RadioGroup that can draw vertical divider lines between its children, configured by crg_
 * attributes or by setters. initView reads the flag, line width, vertical margin and colour once.
 * onDraw then splits the measured width into equal slots and draws one line in each gap between
 * them. The onMeasure and onLayout overrides only delegate to the superclass.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import com.velrizo.cxedu.teacher.R;

public class CommonRadioGroup extends RadioGroup {

    private Paint mDividerPaint;

    private boolean mHasDividerLine;
    private int mDividerLineWidth;
    private int mDividerVerticalMargin;

    public CommonRadioGroup(Context context) {
        this(context,null);
    }

    public CommonRadioGroup(Context context, AttributeSet attrs) {
        // Only this constructor initialises the view; the one-argument form reaches it with null
        // attrs.
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // ViewGroups skip onDraw by default, and the divider lines are drawn there.
        setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonRadioGroup);
        mHasDividerLine = typedArray.getBoolean(R.styleable.CommonRadioGroup_crg_hasDividerLine,false);
        mDividerLineWidth = typedArray.getDimensionPixelSize(R.styleable.CommonRadioGroup_crg_dividerLineWidth, 0);
        mDividerVerticalMargin = typedArray.getDimensionPixelSize(R.styleable.CommonRadioGroup_crg_dividerVerticalMargin, 0);
        // White is the divider colour when crg_dividerColor is absent.
        int defautColor = getResources().getColor(R.color.colorWhite);
        int color = typedArray.getColor(R.styleable.CommonRadioGroup_crg_dividerColor, defautColor);
        typedArray.recycle();
        mDividerPaint = new Paint();
        // With the default stroke width this paint draws hairlines; mDividerLineWidth sets the
        // spacing between slots, not the thickness of the lines.
        mDividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mDividerPaint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is skipped, so a divider drawable set through LinearLayout's own divider
        // support is not drawn.
        if(mHasDividerLine){
            drawDividerLine(canvas);
        }
    }

    private void drawDividerLine(Canvas canvas) {
        //绘制分割线
        int childCount = getChildCount();
        // With zero or one child there is no gap to mark.
        if(childCount <= 1)
            return;
        int paddingLeft = getPaddingLeft();
        // Treats the children as sharing the width equally, with one line width between
        // neighbours; for example, width 310, 3 children and line width 5 give (310 - 10) / 3 =
        // 100.
        int itemWidth = (getMeasuredWidth() - (childCount - 1) * mDividerLineWidth) / childCount;//itemWidth包含子项实际宽高

        float startY = getPaddingTop() + mDividerVerticalMargin;
        float stopY = getHeight() - getPaddingBottom() - mDividerVerticalMargin;
        // Draws childCount - 1 lines, each in the gap after a child, each step moving right by the
        // width plus itemWidth.
        for (int i = 1; i < childCount; i++) {
            // x is the centre of the gap after the current slot; with paddingLeft 0 and the
            // numbers above, the lines fall at 102.5 and then 207.5.
            float  startX = paddingLeft + itemWidth + mDividerLineWidth / 2f;
            float stopX = startX;
            canvas.drawLine(startX,startY,stopX,stopY,mDividerPaint);
            paddingLeft += mDividerLineWidth + itemWidth;
        }
    }

    /**
     * invalidate is needed because onDraw reads the fields on every pass; the width and margin
     * setters do the same.
     */
    public void setHasDividLine(boolean hasDividerLine) {
        this.mHasDividerLine = hasDividerLine;
        invalidate();
    }

    public void setDividerLineWidth(int dividerLineWidth) {
        mDividerLineWidth = dividerLineWidth;
        invalidate();
    }

    public void setDividerVerticalMargin(int dividerVerticalMargin) {
        mDividerVerticalMargin = dividerVerticalMargin;
        invalidate();
    }
}
