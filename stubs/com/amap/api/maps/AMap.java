/* Stand-in for the AMap 3D map SDK's AMap (SDK jar and its native map library not usable here): the state of one map
 * view (camera, markers, my-location switch and style, control settings), drawn by MapView. A camera move reports
 * onCameraChange at once and onCameraChangeFinish when it has settled (posted on the main thread). */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView mView;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(30.2741, 120.1551), 10, 0, 0);
    private boolean mMyLocationEnabled;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private OnCameraChangeListener mCameraChangeListener;

    AMap(MapView view) {
        mView = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mView::invalidate);
        mMarkers.add(marker);
        mView.invalidate();
        return marker;
    }

    public void animateCamera(CameraUpdate update) {
        setCamera(update.applyTo(mCamera), true);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return mMyLocationStyle;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mCameraChangeListener = listener;
    }

    List<Marker> markers() {
        return mMarkers;
    }

    void clear() {
        mMarkers.clear();
    }

    /** Moves the camera; finished says whether the move settles now (else a drag goes on). */
    void setCamera(CameraPosition camera, boolean finished) {
        mCamera = camera;
        mView.invalidate();
        OnCameraChangeListener listener = mCameraChangeListener;
        if (listener != null) {
            listener.onCameraChange(camera);
            if (finished) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onCameraChangeFinish(camera));
            }
        }
    }
}
