/* Stand-in for the AMap search SDK's LocalWeatherLive (SDK jar not on the class path): a city's current weather
 * (temperature in °C, as text). */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String mCity;
    private final String mWeather;
    private final String mTemperature;

    LocalWeatherLive(String city, String weather, String temperature) {
        mCity = city;
        mWeather = weather;
        mTemperature = temperature;
    }

    public String getCity() {
        return mCity;
    }

    public String getWeather() {
        return mWeather;
    }

    public String getTemperature() {
        return mTemperature;
    }
}
