/* Stand-in for the AMap 3D map SDK's CameraPosition (SDK jar not on the class path): where the map looks (centre and
 * zoom level; this flat renderer keeps tilt and bearing at 0). */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
