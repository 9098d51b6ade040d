/* Stand-in for the AMap search SDK's RegeocodeAddress (SDK jar not on the class path): the city and neighbourhood of a
 * point, and the places near it (nearest first). */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String mCity;
    private final String mNeighborhood;
    private final List<PoiItem> mPois;

    public RegeocodeAddress(String city, String neighborhood, List<PoiItem> pois) {
        mCity = city;
        mNeighborhood = neighborhood;
        mPois = pois;
    }

    public String getCity() {
        return mCity;
    }

    public String getNeighborhood() {
        return mNeighborhood;
    }

    public List<PoiItem> getPois() {
        return mPois;
    }
}
