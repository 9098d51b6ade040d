/* Stand-in for PhotoView's OnScaleChangedListener (library not served): told of every change of the zoom. */
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {

    /**
     * @param scaleFactor the new scale divided by the old one
     * @param focusX      x of the point kept in place, in view pixels
     * @param focusY      y of the point kept in place, in view pixels
     */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
