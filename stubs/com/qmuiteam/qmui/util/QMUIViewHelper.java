/* Stand-in for QMUI 1.x QMUIViewHelper (library not served): view ids and the selected state of image views. */
package com.qmuiteam.qmui.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class QMUIViewHelper {

    private QMUIViewHelper() {
    }

    /**
     * An id not used by aapt-generated ids, unique within this process.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Sets the selected state and makes sure the image's drawable follows it, also when the drawable
     * was shared with another view and holds a state from there.
     */
    public static void safeSetImageViewSelected(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.isStateful()) {
            drawable.setState(imageView.getDrawableState());
            imageView.invalidate();
        }
    }
}
