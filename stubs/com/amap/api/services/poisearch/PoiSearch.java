/* Stand-in for the AMap search SDK's PoiSearch (SDK jar not on the class path; the POI server can't be reached):
 * answers from the places in stubs/seed/amap.json. A place matches when it is in the query's city (if one is given),
 * within the bound (if one is set), and the keyword is empty, names it, or contains its name, address or
 * neighbourhood (an address typed as keyword finds the places of that neighbourhood). Results are paged (page
 * numbers from 1; 0 counts as 1) and told on the main thread (code 1000). */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapSeed;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String mQueryString;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;

        /**
         * The category argument is dropped, so unlike the SDK, where a category narrows the search
         * to that kind of place, every category finds the same places.
         */
        public Query(String queryString, String category, String city) {
            mQueryString = queryString;
            mCity = city;
        }

        public String getQueryString() {
            return mQueryString;
        }

        public String getCity() {
            return mCity;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }

        public int getPageSize() {
            return mPageSize;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        public int getPageNum() {
            return mPageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadius;
        private final boolean mDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            mCenter = center;
            mRadius = radiusInMeters;
            mDistanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return mCenter;
        }

        public int getRange() {
            return mRadius;
        }

        public boolean isDistanceSort() {
            return mDistanceSort;
        }
    }

    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    /**
     * The matching, distance and paging all run on the calling thread before the answer is posted,
     * whereas the SDK's search runs off the calling thread; with no listener set, the work is
     * simply discarded.
     */
    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (AMapSeed.Poi poi : AMapSeed.get().pois) {
            if (!TextUtils.isEmpty(mQuery.getCity()) && !sameCity(mQuery.getCity(), poi.city)) {
                continue;
            }
            if (!matches(mQuery.getQueryString(), poi)) {
                continue;
            }
            PoiItem item = new PoiItem(poi.id, new LatLonPoint(poi.lat, poi.lng), poi.title, poi.snippet);
            item.setCityName(poi.city);
            if (mBound != null) {
                double d = AMapSeed.distance(mBound.getCenter().getLatitude(), mBound.getCenter().getLongitude(),
                        poi.lat, poi.lng);
                if (d > mBound.getRange()) {
                    continue;
                }
                item.setDistance((int) d);
            }
            found.add(item);
        }
        if (mBound != null && mBound.isDistanceSort()) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int size = Math.max(mQuery.getPageSize(), 1);
        int first = (Math.max(mQuery.getPageNum(), 1) - 1) * size;
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(Math.min(first, found.size()),
                Math.min(first + size, found.size())));
        PoiResult result = new PoiResult(mQuery, page);
        OnPoiSearchListener listener = mListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, 1000));
        }
    }

    private static boolean matches(String keyword, AMapSeed.Poi poi) {
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return contains(poi.title, keyword) || contains(poi.snippet, keyword)
                || contains(keyword, poi.title) || contains(keyword, poi.snippet) || contains(keyword, poi.area);
    }

    private static boolean contains(String text, String part) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(part) && text.contains(part);
    }

    /** "杭州" and "杭州市" are the same city. */
    private static boolean sameCity(String a, String b) {
        return b != null && stripSuffix(a).equals(stripSuffix(b));
    }

    static String stripSuffix(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
