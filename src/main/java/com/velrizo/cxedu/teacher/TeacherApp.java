/*
 * Application entry that starts the app's services in order: it binds the session App before
 * anything reads it, then the key-value store and IM, and finally requests the push token.
 */
package com.velrizo.cxedu.teacher;

import android.app.Application;

import com.velrizo.cxedu.teacher.manager.HMSPushHelper;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;

/**
 * 清单中的 Application：初始化会话（{@link App}）、键值存储、IM（EMClient + EaseUI）与推送 token
 */
public class TeacherApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        App.init(this);
        PreferencesHelper.init(this);
        IMManager.getInstance().init(this);
        HMSPushHelper.getInstance().getHMSToken(this);
    }
}
