/* Stand-in for the AMap search SDK's GeocodeResult (SDK jar not on the class path): the type of the forward-geocoding
 * answer in OnGeocodeSearchListener; the app asks only for reverse geocoding, so none is ever made. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
