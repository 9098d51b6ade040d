/* Stand-in for QMUI 1.x QMUIAlphaViewHelper (library not served): the pressed / disabled alpha shared by the alpha views. */
package com.qmuiteam.qmui.alpha;

import android.view.View;

/**
 * Keeps a view half transparent while it is pressed or disabled, fully opaque otherwise.
 */
final class QMUIAlphaViewHelper {

    static final float PRESSED_ALPHA = 0.5f;
    static final float DISABLED_ALPHA = 0.5f;

    private QMUIAlphaViewHelper() {
    }

    static void update(View view) {
        float alpha = 1f;
        if (!view.isEnabled()) {
            alpha = DISABLED_ALPHA;
        } else if (view.isPressed()) {
            alpha = PRESSED_ALPHA;
        }
        view.setAlpha(alpha);
    }
}
