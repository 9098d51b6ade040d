/*
 * Encrypts a UTF-8 string with DES under a key built from the key string's bytes, and returns the
 * ciphertext as single-line Base64. Checked crypto exceptions are rethrown as
 * IllegalArgumentException.
 */
package com.velrizo.cxedu.teacher.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES 加密（ECB，PKCS5 填充），结果为不换行的 Base64，用于请求参数
 */
public class DesUtil {

    private static final String ALGORITHM = "DES";
    private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    /**
     * @param key  密钥，取其 UTF-8 字节的前 8 字节（不足 8 字节时抛出异常）
     * @param data 明文
     * @return Base64 密文
     */
    public static String encrypt(String key, String data) {
        try {
            // DESKeySpec reads the first 8 key bytes. A key shorter than 8 bytes throws
            // InvalidKeyException, which ends up wrapped by the catch below. A null key or data
            // throws NullPointerException, which is not caught.
            DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // PKCS5 padding rounds the output up to the next multiple of 8 bytes: 5 plaintext
            // bytes give 8 bytes, or 12 Base64 characters, and 8 plaintext bytes give 16.
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("DES encrypt failed", e);
        }
    }
}
