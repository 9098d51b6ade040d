/*
 * Reversible string scrambling built from three Base64 passes with a string reversal between them,
 * plus a helper that signs a string with a keyed javax.crypto.Mac.
 */
package com.velrizo.cxedu.teacher.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
    public static String getEncryptString(String string) {
        if (!TextUtils.isEmpty(string)) {
            String result = Base64.encodeToString(string.getBytes(), Base64.DEFAULT);
            // Each later pass Base64-encodes the reversed output of the pass before.
            // getDecryptString undoes this by decoding and reversing in the opposite order. Both
            // methods return an empty string for null or empty input.
            result = Base64.encodeToString(new StringBuilder(result).reverse().toString().getBytes(), Base64.DEFAULT);
            result = Base64.encodeToString(new StringBuilder(result).reverse().toString().getBytes(), Base64.DEFAULT);
            return result;
        } else {
            return "";
        }
    }

    public static String getDecryptString(String string) {
        if (!TextUtils.isEmpty(string)) {
            byte[] decodedBytes = null;
            try {
                // Input that is not valid Base64 makes Base64.decode throw
                // IllegalArgumentException, and this catch does not handle it.
                decodedBytes = Base64.decode(string, Base64.DEFAULT);
                String decodedString = new String(decodedBytes, "UTF-8");
                decodedBytes = new StringBuilder(decodedString).reverse().toString().getBytes();
                decodedBytes = Base64.decode(decodedBytes, Base64.DEFAULT);
                decodedString = new String(decodedBytes, "UTF-8");
                decodedBytes = new StringBuilder(decodedString).reverse().toString().getBytes();
                decodedBytes = Base64.decode(decodedBytes, Base64.DEFAULT);
                return new String(decodedBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * methodName is used as both the Mac algorithm and the key algorithm. An unknown name or an
     * unusable key surfaces as an unchecked RuntimeException, and a null argument fails with
     * NullPointerException.
     */
    public static byte[] calculateSignBytes(String signString, String accessKeySecret, String methodName) {
        try {
            Mac mac = Mac.getInstance(methodName);
            SecretKeySpec signingKey = new SecretKeySpec(accessKeySecret.getBytes(), methodName);

            mac.init(signingKey);
            return mac.doFinal(signString.getBytes());
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }
}
