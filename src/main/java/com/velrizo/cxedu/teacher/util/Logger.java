/*
 * Writes error-level messages to the Android log only when BuildConfig.DEBUG is set, splitting
 * long text into pieces of at most LOG_LENGTH characters. printMethod reuses the String overload
 * to log a fixed marker under the caller's simple class name.
 */
package com.velrizo.cxedu.teacher.util;

import com.velrizo.cxedu.teacher.BuildConfig;

public class Logger {
    /**
     * Piece size in characters. Because each loop stops after 100 passes, at most 400000
     * characters of one message are logged.
     */
    private static final int LOG_LENGTH = 4000;

    public static void e(String tag, String messageString) {
        if (BuildConfig.DEBUG) {
            int strLength = messageString.length();
            int start = 0;
            int end = LOG_LENGTH;
            // For 9000 characters, pass 0 logs 0–4000 as tag0 and pass 1 logs 4000–8000 as tag1.
            // Pass 2 then logs 8000–9000 under the bare tag. A length that is an exact multiple of
            // 4000 ends with an empty piece.
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于等于最大日志长度
                if (strLength >= end) {
                    android.util.Log.e(tag + i, messageString.substring(start, end));
                    start = end;
                    end = end + LOG_LENGTH;
                } else {
                    android.util.Log.e(tag, messageString.substring(start, strLength));
                    break;
                }
            }
        }

    }

    /**
     * Same splitting as the String overload, but every piece, the last included, is tagged with
     * the object's simple class name plus the pass index.
     */
    public static void e(Object object, String messageString) {
        if (BuildConfig.DEBUG) {
            int strLength = messageString.length();
            int start = 0;
            int end = LOG_LENGTH;
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于等于最大日志长度
                if (strLength >= end) {
                    android.util.Log.e(object.getClass().getSimpleName() + i, messageString.substring(start, end));
                    start = end;
                    end = end + LOG_LENGTH;
                } else {
                    android.util.Log.e(object.getClass().getSimpleName() + i, messageString.substring(start, strLength));
                    break;
                }
            }
        }
    }

    public static void printMethod(Object object){
        if (BuildConfig.DEBUG){
            String tag=object.getClass().getSimpleName();
            Logger.e(tag,"method method method method method method method method method method method");
        }
    }
}
