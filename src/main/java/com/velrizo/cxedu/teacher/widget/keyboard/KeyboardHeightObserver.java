/*
 * Callback interface that receives a new keyboard height along with an orientation value.
 */
package com.velrizo.cxedu.teacher.widget.keyboard;

public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
