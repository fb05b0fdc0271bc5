/*
 * Turns a string into its MD5 digest written as 32 lower-case hex characters, giving callers a
 * fixed-length fingerprint of any text.
 */
package com.lp.st.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MD5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5Util() {
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits; "" for null.
     */
    public static String getMd5(String text) {
        if (text == null) return "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                // Each byte becomes two characters, high half first; the mask is needed because
                // Java bytes are signed, so 0xA5 (-91) >> 4 gives -6, and & 0x0f brings it to 10,
                // which is 'a'; the low half 5 then makes "a5".
                out[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a digest every Java platform must provide, so this is rethrown unchecked and
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
