/*
 * XOR-combines text with a repeating key and Base64-encodes the result; decrypt undoes encrypt by
 * decoding first and then applying the same XOR again.
 */
package com.zalrevex.android.utils;

import android.util.Base64;

import javax.annotation.Nonnull;

public class Encryption {
    @Nonnull
    public static String encrypt(@Nonnull String stringToEncrypt, @Nonnull String key) {
        return new String(Base64.encode(xor(stringToEncrypt, key).getBytes(), Base64.DEFAULT));
    }

    @Nonnull
    public static String decrypt(@Nonnull String encryptedStringInBase64, @Nonnull String key) {
        return xor(new String(Base64.decode(encryptedStringInBase64, Base64.DEFAULT)),key);
    }

    @Nonnull
    private static String xor(@Nonnull String stringToEncrypt, @Nonnull String key) {
        char[] s = stringToEncrypt.toCharArray();
        int l = s.length;
        char[] k = key.toCharArray();
        int lk = k.length;
        char[] result = new char[l];

        for(int i = 0; i < l; i++) {
            // The key repeats through the modulo, e.g. 'A' (0x41) XOR 'B' (0x42) gives 0x03. An
            // empty key makes the modulo divide by zero for non-empty input.
            result[i] = (char)(s[i] ^ k[i % lk]);
        }

        return new String(result);
    }
}
