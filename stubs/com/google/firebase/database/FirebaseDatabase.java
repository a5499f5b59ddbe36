/*
 * Stands in for the Firebase client and server, which are not served here: one tree of maps,
 * lists, strings, numbers and booleans held in memory. When the system property firebase.database
 * names a JSON file, the tree starts from it; otherwise it starts empty. Listeners are called on the
 * main thread with the value at their path, once when added and after each write at, above or
 * below it.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();

    private FirebaseDatabase(String file) {
        if (file == null)
            return;
        try {
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            write("", new JSONObject(json));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + file, e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null)
            instance = new FirebaseDatabase(System.getProperty("firebase.database"));
        return instance;
    }

    public DatabaseReference getReference(String path) {
        // Unlike Firebase, which throws for a path holding '.', '#', '$', '[' or ']', this stub
        // checks no characters and only trims outer slashes.
        return new DatabaseReference(this, normalise(path));
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        deliver(listener, path);
    }

    synchronized void stopListening(ValueEventListener listener) {
        listeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value != null)
                root.putAll((Map<String, Object>) tree(value));
        } else {
            Map<String, Object> parent = root;
            String[] keys = path.split("/");
            for (int i = 0; i < keys.length - 1; i++) {
                Object child = parent.get(keys[i]);
                // A list on the path is replaced here, losing its elements, whereas Firebase
                // treats a list as a map keyed by index and keeps them.
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    parent.put(keys[i], child);
                }
                parent = (Map<String, Object>) child;
            }
            String key = keys[keys.length - 1];
            if (value == null)
                parent.remove(key);
            else
                parent.put(key, tree(value));
        }
        for (Map.Entry<ValueEventListener, String> entry : listeners.entrySet()) {
            String listened = entry.getValue();
            if (path.isEmpty() || listened.isEmpty() || listened.equals(path)
                    || listened.startsWith(path + "/") || path.startsWith(listened + "/"))
                deliver(entry.getKey(), listened);
        }
    }

    private void deliver(final ValueEventListener listener, final String path) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object value;
                synchronized (FirebaseDatabase.this) {
                    if (!listeners.containsKey(listener))
                        return;
                    value = valueAt(path);
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private Object valueAt(String path) {
        Object node = root;
        for (String key : path.isEmpty() ? new String[0] : path.split("/")) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private static String normalise(String path) {
        return path.replaceAll("^/+|/+$", "");
    }

    /** Copies a written value into the tree's own maps and lists, dropping null children. */
    private static Object tree(Object value) {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.opt(key));
            }
            value = map;
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++)
                list.add(array.opt(i));
            value = list;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = tree(entry.getValue());
                if (child != null)
                    map.put(String.valueOf(entry.getKey()), child);
            }
            // An empty map is stored here, while Firebase keeps no empty node and reads it back as
            // null.
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object child : (List<?>) value) {
                child = tree(child);
                if (child != null)
                    list.add(child);
            }
            return list;
        }
        // Other objects are stored as they are, while Firebase maps a Java object to its bean
        // properties first.
        return value == JSONObject.NULL ? null : value;
    }
}
