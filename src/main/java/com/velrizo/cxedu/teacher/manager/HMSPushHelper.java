/*
 * A singleton that reads this device's push token from PushService and saves it in preferences
 * under SP_DEVICE_TOKEN. Login and bind requests read the token from there.
 */
package com.velrizo.cxedu.teacher.manager;

import android.content.Context;
import android.text.TextUtils;

import com.pushstub.PushService;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;

/**
 * 推送：取本设备的推送 token，存到 "sp_devicetoken"，登录和绑定时随请求带给服务器
 */
public class HMSPushHelper {

    public static final String SP_DEVICE_TOKEN = "sp_devicetoken";

    /**
     * Volatile, for the double-checked lazy creation in getInstance.
     */
    private static volatile HMSPushHelper mInstance;

    private HMSPushHelper() {
    }

    public static HMSPushHelper getInstance() {
        if (mInstance == null) {
            synchronized (HMSPushHelper.class) {
                if (mInstance == null) {
                    mInstance = new HMSPushHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 取推送 token 并保存；取不到时保留原来保存的值
     */
    public void getHMSToken(Context context) {
        // The application context is passed, so no Activity is held by the push service.
        String token = PushService.getToken(context.getApplicationContext());
        if (!TextUtils.isEmpty(token)) {
            PreferencesHelper.putString(SP_DEVICE_TOKEN, token);
        }
    }
}
