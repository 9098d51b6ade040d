/* Stand-in for Mob SMSSDK (SDK not served; needs Mob's SMS server, and no phone receives a text here): the
 * verification-code service. getVerificationCode makes a random 4-digit code for the phone, keeps it and logs it
 * (System.out and the Android log); lastCodeFor(phone) reads it back. submitVerificationCode checks the code for
 * that phone (a right code is used up). Registered handlers are told at once: on failure with status 603 (not a
 * mobile number) or 468 (wrong code). */
package cn.smssdk;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final String TAG = "SMSSDK";
    private static final List<EventHandler> sHandlers = new CopyOnWriteArrayList<>();
    private static final Map<String, String> sCodes = new HashMap<>();
    private static final SecureRandom sRandom = new SecureRandom();

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !sHandlers.contains(handler)) {
            sHandlers.add(handler);
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        sHandlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        if (!isPhone(country, phone)) {
            fail(EVENT_GET_VERIFICATION_CODE, 603, "phone number format error");
            return;
        }
        String code = String.valueOf(1000 + sRandom.nextInt(9000));
        synchronized (sCodes) {
            sCodes.put(phone, code);
        }
        String text = "verification code for +" + normalize(country) + " " + phone + ": " + code;
        System.out.println("SMSSDK: " + text);
        Log.i(TAG, text);
        tell(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, true);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        boolean right;
        synchronized (sCodes) {
            right = code != null && code.equals(sCodes.get(phone));
            if (right) {
                sCodes.remove(phone);
            }
        }
        if (!right) {
            fail(EVENT_SUBMIT_VERIFICATION_CODE, 468, "verification code error");
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("country", normalize(country));
        data.put("phone", phone);
        tell(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /** The code last made for the phone and not used yet, or null. */
    public static String lastCodeFor(String phone) {
        synchronized (sCodes) {
            return sCodes.get(phone);
        }
    }

    /** Mainland numbers (country 86) are 11 digits starting with 1; others 5 to 15 digits. */
    private static boolean isPhone(String country, String phone) {
        if (phone == null) {
            return false;
        }
        return "86".equals(normalize(country)) ? phone.matches("1\\d{10}") : phone.matches("\\d{5,15}");
    }

    private static String normalize(String country) {
        return country == null || country.isEmpty() ? "86" : country.replace("+", "");
    }

    private static void fail(int event, int status, String detail) {
        tell(event, RESULT_ERROR, new Throwable("{\"status\":" + status + ",\"detail\":\"" + detail + "\"}"));
    }

    private static void tell(int event, int result, Object data) {
        for (EventHandler handler : sHandlers) {
            handler.afterEvent(event, result, data);
        }
    }
}
