/* Stand-in for the AMap 3D map SDK's BitmapDescriptorFactory (SDK jar not on the class path). A null bitmap gives
 * null, and the marker is then drawn as a plain dot. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
