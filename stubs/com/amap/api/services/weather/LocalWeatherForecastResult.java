/* Stand-in for the AMap search SDK's LocalWeatherForecastResult (SDK jar not on the class path): the answer to a
 * forecast query; the stand-in's data set has no forecasts, so it is empty. */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
    LocalWeatherForecastResult() {
    }
}
