/*
 * A text span that applies a given typeface both when measuring and when drawing, so laid-out
 * widths match what is painted. Bold or italic that the paint already asked for, but that the new
 * typeface lacks, is imitated on the paint.
 */
package com.velrizo.cxedu.teacher.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 用指定字体（如从 assets 读取的字体）显示文字，保留已有的粗体/斜体样式
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface mTypeface;

    public CustomTypefaceSpan(Typeface typeface) {
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(Paint paint) {
        // mTypeface must not be null, because its style is read on every measure and draw pass.
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? Typeface.NORMAL : old.getStyle();
        // These are the style bits set on the old typeface but missing from the new one. For
        // example, an old BOLD_ITALIC (3) with a new NORMAL (0) gives 3, so both fake bold and the
        // skew are applied.
        int fake = oldStyle & ~mTypeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(mTypeface);
    }
}
