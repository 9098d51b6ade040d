/* Stand-in for the AMap 3D map SDK's Marker (SDK jar not on the class path): a marker on the map view; changes
 * redraw the map. */
package com.amap.api.maps.model;

public class Marker {
    private final Runnable mRedraw;
    private final BitmapDescriptor mIcon;
    private LatLng mPosition;
    private boolean mVisible = true;

    public Marker(MarkerOptions options, Runnable redraw) {
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mRedraw = redraw;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
        mRedraw.run();
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
        mRedraw.run();
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
