/*
 * Makes a LinearLayout size itself and its children as a square whose side is the smaller of the
 * two bounded sides it is offered. onMeasure measures once, resets its own size to the plain spec
 * sizes, then builds one EXACTLY spec from the chosen side, applies it to both axes, and runs the
 * LinearLayout measure a second time.
 */
package com.velrizo.cxedu.teacher.widget.adjustbounds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdjustBoundsLinearLayout extends LinearLayout {

    public AdjustBoundsLinearLayout(@NonNull Context context) {
        super(context);
    }

    public AdjustBoundsLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustBoundsLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with a minimum of 0 gives the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED, so a zero below stands for a side with no bound.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Measure as a square using the smaller non-zero side.
        if (childWidthSize != 0) {
            // Example: 720 wide and 480 tall becomes 480 by 480.
            if (childHeightSize != 0 && childHeightSize < childWidthSize) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
                heightMeasureSpec = widthMeasureSpec;
            } else {
                // Taken when the height is 0 or at least the width; for example, 300 wide by 800
                // tall becomes 300 by 300.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
                heightMeasureSpec = widthMeasureSpec;
            }
        } else {
            // Width 0 and height 500 gives 500 by 500; if both are 0, the incoming specs are used
            // unchanged.
            if (childHeightSize != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
                heightMeasureSpec = widthMeasureSpec;
            }
        }
        // The second pass fixes the final size and lays the children out inside the square.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
