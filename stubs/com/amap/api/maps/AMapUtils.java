/* Stand-in for the AMap 3D map SDK's AMapUtils (SDK jar not on the class path): the distance in metres between two
 * points (great circle). */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapSeed;

public class AMapUtils {
    public static float calculateLineDistance(LatLng start, LatLng end) {
        return (float) AMapSeed.distance(start.latitude, start.longitude, end.latitude, end.longitude);
    }
}
