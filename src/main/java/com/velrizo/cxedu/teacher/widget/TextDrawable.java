package com.velrizo.cxedu.teacher.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.util.Arrays;

/**
 * 纯色圆角矩形上居中画一段文字的 Drawable，例如头像缺省时显示名字的第一个字。
 * 用法：TextDrawable.builder().beginConfig().fontSize(px).bold().textColor(c).endConfig()
 * .buildRoundRect(text, color, radiusPx)。
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint mTextPaint;

    private final String mText;

    private final int mFontSize;

    private TextDrawable(Builder builder) {
        super(builder.mShape);
        mText = builder.mText == null ? "" : builder.mText;
        mFontSize = builder.mFontSize;
        getPaint().setColor(builder.mColor);
        getPaint().setAntiAlias(true);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(builder.mTextColor);
        mTextPaint.setFakeBoldText(builder.mBold);
        mTextPaint.setTypeface(builder.mBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        if (mText.isEmpty() || r.isEmpty()) {
            return;
        }
        int width = r.width();
        int height = r.height();
        // 没给字号时取短边的一半
        float fontSize = mFontSize > 0 ? mFontSize : Math.min(width, height) / 2f;
        mTextPaint.setTextSize(fontSize);
        // 放不下时缩小到刚好放下
        float textWidth = mTextPaint.measureText(mText);
        if (textWidth > width && textWidth > 0) {
            mTextPaint.setTextSize(fontSize * width / textWidth);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, r.exactCenterX(), r.exactCenterY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    /**
     * 文字样式
     */
    public interface IConfigBuilder {
        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IConfigBuilder textColor(int color);

        IShapeBuilder endConfig();
    }

    /**
     * 形状
     */
    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRoundRect(String text, int color, int radius);
    }

    private static class Builder implements IConfigBuilder, IShapeBuilder {

        private String mText;
        private int mColor = Color.GRAY;
        private int mTextColor = Color.WHITE;
        private int mFontSize = -1;
        private boolean mBold;
        private RoundRectShape mShape;

        @Override
        public IConfigBuilder fontSize(int size) {
            mFontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            mBold = true;
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            mTextColor = color;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRoundRect(String text, int color, int radius) {
            float[] radii = new float[8];
            Arrays.fill(radii, radius);
            mShape = new RoundRectShape(radii, null, null);
            mText = text;
            mColor = color;
            return new TextDrawable(this);
        }
    }
}
