package com.zalrevex.android;

import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Publishes data through the database stand-in, as the score feed does, and lets it arrive. */
public final class TestData {

    public static void publish(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    /** A map of the given keys and values, in that order. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
