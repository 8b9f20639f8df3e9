/*
 * Stand-in for Icepick (instance-state saving), which no registry serves: saves the @State fields
 * of an object, its superclasses' included, into a Bundle and restores them from it, by
 * reflection. A value must be null, Parcelable, Serializable or a CharSequence.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class Icepick {
    private Icepick() {
    }

    public static void saveInstanceState(Object target, Bundle state) {
        for (Field field : stateFields(target)) {
            Object value = read(field, target);
            String key = key(field);
            if (value instanceof Parcelable) {
                state.putParcelable(key, (Parcelable) value);
            } else if (value == null || value instanceof Serializable) {
                state.putSerializable(key, (Serializable) value);
            } else if (value instanceof CharSequence) {
                state.putCharSequence(key, (CharSequence) value);
            } else {
                // Unlike real Icepick, which rejects an unsupported field type at compile time
                // through its annotation processor, this stub fails only at run time, on the first
                // save.
                throw new IllegalArgumentException("Cannot save " + key + " of " + value.getClass());
            }
        }
    }

    /** Does nothing without a saved state (the first start). */
    @SuppressWarnings("deprecation")
    public static void restoreInstanceState(Object target, Bundle state) {
        if (state == null) {
            return;
        }
        for (Field field : stateFields(target)) {
            String key = key(field);
            Object value = state.get(key);
            if (state.containsKey(key) && (value != null || !field.getType().isPrimitive())) {
                try {
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static List<Field> stateFields(Object target) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class)) {
                    // This lets the stub save private fields, which real Icepick's generated code
                    // cannot reach.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object read(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(Field field) {
        return "icepick:" + field.getDeclaringClass().getName() + "." + field.getName();
    }
}
