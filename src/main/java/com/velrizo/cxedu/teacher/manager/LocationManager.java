/*
 * Checks whether the system location service is on, and builds AMap location clients that are set
 * up for a single high-accuracy fix that includes address data. The two static methods share no
 * state and can be called in either order.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;

import androidx.core.location.LocationManagerCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 定位：系统定位服务是否开启，以及创建高德定位客户端
 */
public class LocationManager {

    /**
     * @return 系统定位服务（GPS 或网络定位）是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        android.location.LocationManager locationManager = (android.location.LocationManager)
                context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    /**
     * 单次、高精度、带地址（城市用于查天气）的定位客户端；调用方设置监听后 startLocation，再次 startLocation 重新定位
     */
    public static AMapLocationClient createLocationClient(Context context) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // After the one result arrives, the client stops on its own, so each new fix needs another
        // startLocation call.
        option.setOnceLocation(true);
        // With caching off, a repeated startLocation asks for a fresh fix rather than reusing the
        // last one.
        option.setLocationCacheEnable(false);
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationOption(option);
        return client;
    }
}
