/*
 * Encrypts a 31-character score line with the five-character key "pitch" and expects a different
 * string. It then expects decrypt with the same key to give the original text back.
 */
package com.zalrevex.android.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class EncryptionTest {

    @Test
    public void decryptUndoesEncryptWithAKeyShorterThanTheText() {
        String text = "Live score: 142/3 in 24.3 overs";
        String encrypted = Encryption.encrypt(text, "pitch");
        assertNotEquals(text, encrypted);
        assertEquals(text, Encryption.decrypt(encrypted, "pitch"));
    }
}
