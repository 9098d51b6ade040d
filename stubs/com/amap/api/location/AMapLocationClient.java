/* Stand-in for the AMap location SDK's AMapLocationClient (SDK jar not on the class path; it needs AMap's server):
 * the device. Its position is the system property amap.location ("lat,lng"; default 30.2741,120.1551, near the
 * seeded school); the address fields are those of the nearest address in stubs/seed/amap.json. Without a location
 * permission it reports error 12. Fixes are told on the main thread: one, or one every interval until stopped. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapSeed;

public class AMapLocationClient {
    private static final double DEFAULT_LATITUDE = 30.2741;
    private static final double DEFAULT_LONGITUDE = 120.1551;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mReport = this::report;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        mStarted = true;
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void report() {
        AMapLocationListener listener = mListener;
        if (!mStarted || listener == null) {
            return;
        }
        if (mOption.isOnceLocation()) {
            mStarted = false;
        } else {
            mHandler.postDelayed(mReport, mOption.getInterval());
        }
        listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            location.setError(12, "缺少定位权限");
            return location;
        }
        double latitude = DEFAULT_LATITUDE;
        double longitude = DEFAULT_LONGITUDE;
        String setting = System.getProperty("amap.location");
        if (setting != null) {
            String[] parts = setting.split(",");
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                latitude = lat;
                longitude = lng;
            } catch (RuntimeException e) {
                System.out.println("AMapLocationClient: amap.location is not lat,lng: " + setting);
            }
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Accuracy is a fixed 10 metres in this stub, whereas the AMap location client reports the
        // measured accuracy of each fix.
        location.setAccuracy(10f);
        if (mOption.isNeedAddress()) {
            AMapSeed.Address address = AMapSeed.get().nearestAddress(latitude, longitude);
            if (address != null) {
                location.setAddressFields(address.formatted(), address.province, address.city, address.district,
                        address.street);
            }
        }
        return location;
    }
}
