/* Stand-in for a Cloud Firestore document snapshot (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Map;

/**
 * Unlike Firestore's mapper, toObject here turns a number or date into the text of a String field
 * instead of failing, and ignores annotations such as PropertyName and Exclude.
 */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }

    /** Fills a bean through its setters or public fields, named as the document's fields. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) return null;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Map.Entry<String, Object> e : data.entrySet()) {
                String name = e.getKey();
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                boolean done = false;
                for (Method m : valueType.getMethods()) {
                    if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                        m.invoke(object, convert(e.getValue(), m.getParameterTypes()[0]));
                        done = true;
                        break;
                    }
                }
                if (!done) {
                    try {
                        Field f = valueType.getField(name);
                        if (!Modifier.isStatic(f.getModifiers())) f.set(object, convert(e.getValue(), f.getType()));
                    } catch (NoSuchFieldException ignored) {
                        // Firestore also ignores a field the class does not have
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + id + " to " + valueType.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == String.class) return String.valueOf(value);
        }
        if (value instanceof Date && type == String.class) return value.toString();
        return value;
    }
}
