// Stand-in for Firebase Realtime Database's DataSnapshot: a fixed value read from the in-memory
// tree, with getValue(Class) filling a model's fields named like the child keys.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(FirebaseDatabase.at(value, DatabaseReference.split(path)));
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    /** String, Long, Double, Boolean, a Map of these, or null when there is no value. */
    public Object getValue() {
        // Children keyed 0, 1, 2 and so on come back as a Map here, where Firebase gives a List.
        return plain(value);
    }

    public <T> T getValue(Class<T> valueType) {
        return convert(value, valueType);
    }

    private static Object plain(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) copy.put((String) e.getKey(), plain(e.getValue()));
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object v, Class<T> type) {
        if (v == null) return null;
        if (type == Object.class) return (T) plain(v);
        if (type == String.class && v instanceof String) return (T) v;
        if ((type == Boolean.class || type == boolean.class) && v instanceof Boolean) return (T) v;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            // Narrows with intValue and no range check; Firebase throws for a number outside int
            // range.
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (v instanceof Map) {
            if (type.isAssignableFrom(HashMap.class)) return (T) plain(v);
            return toModel((Map<String, Object>) v, type);
        }
        throw new RuntimeException("Failed to convert value of type " + v.getClass().getName() + " to " + type.getName());
    }

    // Fills a model through its no-arg constructor and its fields named like the child keys.
    private static <T> T toModel(Map<String, Object> map, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                // Sets every matching field, private ones too, straight through reflection;
                // Firebase maps only public fields and setters, and honours @PropertyName and
                // @Exclude.
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    if (!map.containsKey(f.getName())) continue;
                    Object fieldValue = convert(map.get(f.getName()), f.getType());
                    if (fieldValue == null && f.getType().isPrimitive()) continue;
                    f.setAccessible(true);
                    f.set(model, fieldValue);
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot map a value to " + type.getName() + " (needs a no-arg constructor)", e);
        }
    }
}
