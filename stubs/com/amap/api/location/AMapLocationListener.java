/* Stand-in for the AMap location SDK's AMapLocationListener (SDK jar not on the class path): receives each fix. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
