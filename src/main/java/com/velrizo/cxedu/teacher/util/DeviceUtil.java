/*
 * Wraps platform services for dialing, soft keyboard control, system settings screens, choosing a
 * dialing region code and masking phone numbers. The screen launches share one private helper,
 * which adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity. Keyboard hiding unwraps
 * the context to find the hosting Activity. No method keeps state between calls.
 */
package com.velrizo.cxedu.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Locale;

/**
 * 设备相关：拨号、软键盘、系统设置页、国家码
 */
public class DeviceUtil {

    /**
     * 打开拨号界面并填好号码
     */
    public static void call(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Surrounding spaces are trimmed before the tel: URI is built. ACTION_DIAL only opens the
        // dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        startActivity(context, intent);
    }

    /**
     * 隐藏当前界面的软键盘（context 为 Activity，或以 Activity 创建的对话框的 context）
     */
    public static void hideInput(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        // With nothing focused, the decor view's window token is used instead, so the keyboard for
        // that window is still dismissed.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void openSoftInput(Context context, EditText editText) {
        // Both focus flags are set first because requestFocus fails on a view that cannot take
        // focus in touch mode. The keyboard request below needs that focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 关闭输入框的软键盘
     */
    public static void closeSoftInput(Context context, EditText editText) {
        // This uses the edit text's own window token. When the view is not attached, the token is
        // null and nothing is hidden.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 短信验证码使用的国家（地区）码，取自 SIM 卡所在地区，其次是系统语言地区；默认中国大陆 86
     */
    public static String getCountryCode(Context context) {
        String region = null;
        // The SIM region is preferred, and the default locale's country is used only when the SIM
        // region is null or empty.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            region = telephonyManager.getSimCountryIso();
        }
        if (TextUtils.isEmpty(region)) {
            region = Locale.getDefault().getCountry();
        }
        // ISO codes arrive lowercase, such as "hk". Uppercasing with Locale.ROOT keeps the switch
        // matching under any default locale. A SIM region of "mo" gives "853". No SIM with a zh_TW
        // locale gives "886". An empty or any other region gives "86".
        region = region == null ? "" : region.toUpperCase(Locale.ROOT);
        switch (region) {
            case "HK":
                return "852";
            case "MO":
                return "853";
            case "TW":
                return "886";
            default:
                return "86";
        }
    }

    /**
     * 隐藏手机号中间四位：13812345678 → 138****5678；不足 11 位的原样返回
     */
    public static String getHidedPhoneCenterFour(String phone) {
        // Null and strings under 11 characters come back unchanged. Longer strings keep everything
        // from the 8th character on, so the 12-digit "861381234567" becomes "861****34567".
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 打开本应用的系统设置页（用于手动开启权限）
     */
    public static void jumpToAppSetting(Context context) {
        // Uri.fromParts builds "package:<this app's package>", which selects this app's details
        // page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        startActivity(context, intent);
    }

    /**
     * 打开系统定位服务设置页
     */
    public static void toOpenLocationService(Context context) {
        startActivity(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application context, needs
        // NEW_TASK; without it the platform throws at launch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Activity findActivity(Context context) {
        // Dialogs and themed contexts wrap their Activity in ContextWrapper layers, which are
        // peeled off one at a time. A chain with no Activity, such as the application context,
        // ends at a non-wrapper base and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
