/*
 * Stands in for the Firebase client and server, which are not served here: the value at one path
 * of the in-memory tree.
 */
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Null where the path holds nothing. A map becomes a new instance of the class, filled through
     * the setter of each key ("team1Value" calls setTeam1Value); keys with no setter are ignored.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || valueType.isInstance(value))
            return valueType.cast(value);
        try {
            T object = valueType.getConstructor().newInstance();
            Map<String, Method> setters = new HashMap<>();
            for (Method method : valueType.getMethods())
                if (method.getParameterTypes().length == 1)
                    setters.put(method.getName(), method);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(entry.getKey());
                Method setter = setters.get("set" + key.substring(0, 1).toUpperCase() + key.substring(1));
                if (setter != null)
                    setter.invoke(object, convert(entry.getValue(), setter.getParameterTypes()[0]));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert " + value + " to " + valueType.getName(), e);
        }
    }

    /** The children of a map or list node, in the order written. */
    public Iterable<DataSnapshot> getChildren() {
        Collection<?> values = value instanceof Map ? ((Map<?, ?>) value).values()
                : value instanceof List ? (List<?>) value : new ArrayList<>();
        List<DataSnapshot> children = new ArrayList<>();
        for (Object child : values)
            children.add(new DataSnapshot(child));
        return children;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class)
            return String.valueOf(value);
        if (type == int.class)
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString());
        return value;
    }
}
