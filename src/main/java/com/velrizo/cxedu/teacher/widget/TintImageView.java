package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

/**
 * 可在图片上盖一层半透明深色的 ImageView，用来表示选中。
 */
public class TintImageView extends AppCompatImageView {

    private boolean mHasTint;

    private final int mTintColor;

    public TintImageView(Context context) {
        this(context, null);
    }

    public TintImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TintImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTintColor = ContextCompat.getColor(context, R.color.widget_tint_image_cover);
    }

    public void setHasTint(boolean hasTint) {
        if (mHasTint != hasTint) {
            mHasTint = hasTint;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mHasTint) {
            canvas.drawColor(mTintColor);
        }
    }
}
