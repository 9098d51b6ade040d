/*
 * Reads connectivity and Wi-Fi state through deprecated system services obtained from the
 * application context. Each query returns false or null when a service or its info is missing.
 */
package com.velrizo.cxedu.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 网络状态
 */
public class NetworkUtil {

    private static final String UNKNOWN_SSID = "<unknown ssid>";

    @SuppressWarnings("deprecation")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // Only a network that is fully connected counts. One that is still connecting returns
        // false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * @return 当前连接的 WiFi 名称（不带引号），未连接 WiFi 时为 null
     */
    @SuppressWarnings("deprecation")
    public static String getWIFISSID(Activity activity) {
        WifiManager wifiManager = (WifiManager) activity.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // When Wi-Fi is off, null is returned without asking for connection info.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return null;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        String ssid = wifiInfo.getSSID();
        // The platform reports "<unknown ssid>" when no network is joined or the name cannot be
        // read, and that case is treated the same as no Wi-Fi.
        if (ssid == null || UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        // Names readable as UTF-8 come wrapped in double quotes, so "\"Office\"" becomes Office.
        // An unquoted hex name passes through unchanged. The length check keeps a lone quote
        // character from being cut to nothing.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
