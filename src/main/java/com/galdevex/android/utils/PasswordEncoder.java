/*
 * Hashes the UTF-8 bytes of a password with MD5 and writes each of the 16 digest bytes as two
 * lowercase hex digits.
 */
package com.galdevex.android.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码加密：MD5，32位小写十六进制
 */
public class PasswordEncoder {

    public static String encode(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns a negative byte into 0..255 first; for example, -1 becomes 255 and
                // prints "ff".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Both checked exceptions are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
