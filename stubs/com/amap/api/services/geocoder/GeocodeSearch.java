/* Stand-in for the AMap search SDK's GeocodeSearch (SDK jar not on the class path; the geocode server can't be
 * reached): reverse geocoding answered from stubs/seed/amap.json, the known address nearest the point with the
 * known places within the query's radius; the listener is told on the main thread (code 1000 = found). */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapSeed;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    /** Code of a query that found nothing. */
    private static final int CODE_NO_DATA = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        AMapSeed seed = AMapSeed.get();
        AMapSeed.Address address = seed.nearestAddress(point.getLatitude(), point.getLongitude());
        RegeocodeResult result = null;
        if (address != null) {
            List<PoiItem> pois = new ArrayList<>();
            for (AMapSeed.Poi poi : seed.pois) {
                double d = AMapSeed.distance(point.getLatitude(), point.getLongitude(), poi.lat, poi.lng);
                if (d <= query.getRadius()) {
                    PoiItem item = new PoiItem(poi.id, new LatLonPoint(poi.lat, poi.lng), poi.title, poi.snippet);
                    item.setCityName(poi.city);
                    item.setDistance((int) d);
                    pois.add(item);
                }
            }
            Collections.sort(pois, Comparator.comparingInt(PoiItem::getDistance));
            result = new RegeocodeResult(query, new RegeocodeAddress(address.city,
                    address.neighborhood, pois));
        }
        RegeocodeResult answer = result;
        OnGeocodeSearchListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onRegeocodeSearched(answer, answer != null ? 1000 : CODE_NO_DATA));
        }
    }
}
