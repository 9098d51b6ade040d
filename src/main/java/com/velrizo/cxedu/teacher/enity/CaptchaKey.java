/*
 * Serializable holder pairing a captcha key with a telephone number. Gson maps captchaKey through
 * its explicit JSON name, while telephone uses Gson's default mapping from the field name.
 */
package com.velrizo.cxedu.teacher.enity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CaptchaKey implements Serializable {
    @SerializedName("captchaKey")
    private String captchaKey;
    private String telephone;

    public String getCaptchaKey() {
        return captchaKey;
    }

    public void setCaptchaKey(String captchaKey) {
        this.captchaKey = captchaKey;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
