/* Stand-in for the AMap search SDK's LocalWeatherLiveResult (SDK jar not on the class path): the answer to a
 * live-weather query (null when the city is unknown). */
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private final LocalWeatherLive mLive;

    LocalWeatherLiveResult(LocalWeatherLive live) {
        mLive = live;
    }

    public LocalWeatherLive getLiveResult() {
        return mLive;
    }
}
