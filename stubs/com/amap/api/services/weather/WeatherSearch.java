/* Stand-in for the AMap search SDK's WeatherSearch (SDK jar not on the class path; the weather server can't be
 * reached): live weather by city (name, with or without 市, or adcode) from stubs/seed/amap.json, told on the main
 * thread. A known city gives code 1000 and its weather, an unknown one 1000 and no live weather, no city 1901. The
 * data set holds no forecasts, so a forecast query is answered with an empty result. */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapSeed;

public class WeatherSearch {
    private static final int CODE_INVALID_PARAMS = 1901;

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery mQuery;
    private OnWeatherSearchListener mListener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        mQuery = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        mListener = listener;
    }

    public void searchWeatherAsyn() {
        WeatherSearchQuery query = mQuery;
        OnWeatherSearchListener listener = mListener;
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (query == null || TextUtils.isEmpty(query.getCity())) {
            main.post(() -> listener.onWeatherLiveSearched(null, CODE_INVALID_PARAMS));
            return;
        }
        if (query.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
            main.post(() -> listener.onWeatherForecastSearched(new LocalWeatherForecastResult(), 1000));
            return;
        }
        LocalWeatherLive live = null;
        String city = stripSuffix(query.getCity());
        for (AMapSeed.Weather weather : AMapSeed.get().weather) {
            if (city.equals(stripSuffix(weather.city)) || city.equals(weather.adcode)) {
                live = new LocalWeatherLive(weather.city, weather.weather, weather.temperature);
                break;
            }
        }
        LocalWeatherLiveResult result = new LocalWeatherLiveResult(live);
        main.post(() -> listener.onWeatherLiveSearched(result, 1000));
    }

    private static String stripSuffix(String city) {
        return city != null && city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }
}
