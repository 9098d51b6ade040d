/* Stand-in for the AMap location SDK's AMapLocation (SDK jar not on the class path): a fix with its address fields,
 * or an error (error code not 0, with the error text). */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int mErrorCode;
    private String mErrorInfo = "success";
    private String mAddress;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mStreet;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    void setError(int errorCode, String errorInfo) {
        mErrorCode = errorCode;
        mErrorInfo = errorInfo;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getStreet() {
        return mStreet;
    }

    void setAddressFields(String address, String province, String city, String district, String street) {
        mAddress = address;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        mStreet = street;
    }
}
