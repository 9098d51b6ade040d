/* Stand-in for the AMap 3D map SDK's MyLocationStyle (SDK jar not on the class path): how the map shows the device's
 * own position (whether it is shown, and the locate/follow type); kept by the map. */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private boolean mShowMyLocation = true;
    private int mMyLocationType = 4;

    public MyLocationStyle showMyLocation(boolean show) {
        mShowMyLocation = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return mShowMyLocation;
    }

    public MyLocationStyle myLocationType(int type) {
        mMyLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return mMyLocationType;
    }
}
