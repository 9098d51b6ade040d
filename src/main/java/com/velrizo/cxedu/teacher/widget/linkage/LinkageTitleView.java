/*
 * Shows a horizontal row of title cells, one per column, with vertical divider lines between the
 * titles and a line along the bottom. Text size, colours, line width and divider margins are read
 * once from XML attributes in the constructor. Each addTitle call then builds a centred
 * single-line TextView with an equal share of the width. onDraw draws the lines with a single
 * shared paint.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;

import java.util.List;

/**
 * 告知用户当前联动条目的标题
 *
 */
public class LinkageTitleView extends LinearLayout {

    /**
     * One paint, set up once in initTitleBarView, draws both the dividers and the bottom line.
     */
    private Paint mLinePaint;


    //title的属性
    private int mTitleSize;
    private int mTitleColor;


    private int mLineColor;

    /**
     * Line width in pixels; if the attribute is unset, this one-pixel default is kept.
     */
    private int mLineWidth = 1;
    private int mLineMarginTop = 0;
    private int mLineMarginBottom = 0;
    /**
     * onDraw checks this before drawing the bottom line.
     */
    private boolean mBottomLineVisible = true;


    public LinkageTitleView(Context context) {
        this(context, null);
    }

    public LinkageTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTitleBarView(context, attrs, defStyleAttr);
    }

    /**
     * 初始化自定义属性
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr 默认样式
     */
    private void initTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // A LinearLayout skips onDraw by default, and the divider lines are drawn there.
        setWillNotDraw(false);

        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.LinkageTitleView);


        // Falls back to 15dp, converted to pixels.
        mTitleSize = tArray.getDimensionPixelSize(R.styleable.LinkageTitleView_ltv_titleTextSize
                , QMUIDisplayHelper.dp2px(getContext(), 15));


        //分割线的宽度, in pixels; unset keeps the one-pixel line of mLineWidth
        mLineWidth = tArray.getDimensionPixelSize(R.styleable.LinkageTitleView_ltv_lineWidth
                , mLineWidth);

        mTitleColor = tArray.getColor(R.styleable.LinkageTitleView_ltv_titleTextColor, Color.BLACK);
        mLineColor = tArray.getColor(R.styleable.LinkageTitleView_ltv_lineColor, Color.GRAY);
        {
            // 分割线的上下边距
            mLineMarginBottom = tArray.getDimensionPixelSize(R.styleable.LinkageTitleView_ltv_lineMarginBottom
                    , QMUIDisplayHelper.dp2px(getContext(), 0));
            mLineMarginTop = tArray.getDimensionPixelSize(R.styleable.LinkageTitleView_ltv_lineMarginTop
                    , QMUIDisplayHelper.dp2px(getContext(), 0));

        }
        // The TypedArray is released once all attributes are read; it must not be used after this.
        tArray.recycle();
        setOrientation(HORIZONTAL);


        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setStrokeWidth(mLineWidth);

    }

    public LayoutParams generateLayoutParams() {
        // A width of 0 with weight 1 gives each title an equal share; for example, three titles in
        // 300px get 100px each.
        LayoutParams params = generateLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT));
        params.weight = 1;
        return params;
    }

    private TextView generateTitleView() {
        TextView tv = new TextView(getContext());
        // Pixel units are used because mTitleSize is already in pixels; setting it as sp would
        // scale it a second time.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleSize);
        tv.setTextColor(mTitleColor);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(generateLayoutParams());
        return tv;
    }

    public void addTitle(@StringRes int stringRes) {
        addTitle(getResources().getString(stringRes));
    }

    public void addTitle(String title) {
        TextView tv = generateTitleView();
        tv.setText(title);
        addView(tv);
    }

    public void addTitles(@NonNull List<String> titles) {
        if (titles.size() == 0) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            addTitle(titles.get(i));
        }
    }

    public void addTitles(@NonNull String[] stringArrays) {
        if (stringArrays.length == 0) {
            return;
        }
        for (int i = 0; i < stringArrays.length; i++) {
            addTitle(stringArrays[i]);
        }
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
        super.onDraw(canvas);
        drawSpaceLine(canvas);

        if (mBottomLineVisible) {
            drawBottomLine(canvas);
        }
    }

    /**
     * 绘制标题之间的竖向分割线
     *
     * @param canvas 画布
     */
    private void drawSpaceLine(Canvas canvas) {

        // With zero or one title there is no boundary to draw.
        if (getChildCount() <= 1) {
            return;
        }

        int translate = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // The x position is the running sum of the widths of children 1 to i; with three 100px
            // titles, lines fall at x=100 and x=200.
            translate += getChildAt(i).getMeasuredWidth();
            // Each divider runs from the top padding plus margin down to the height minus the
            // bottom padding and margin.
            canvas.drawLine(translate, getPaddingTop() + mLineMarginTop, translate, getHeight() - getPaddingBottom() - mLineMarginBottom, mLinePaint);
        }


    }

    /**
     * 绘制viewgroup的底部分割线
     * @param canvas 画布
     */
    private void drawBottomLine(Canvas canvas) {
        // Drawn at y = height - 1 so the line sits on the last pixel row, between the start and
        // end padding.
        canvas.drawLine(getPaddingStart(), getHeight() - 1, getWidth() - getPaddingEnd(), getHeight() - 1, mLinePaint);
    }


}
