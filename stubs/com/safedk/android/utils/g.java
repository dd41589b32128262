// Stand-in for SafeDK's runtime reflection helper: reads a field of an object by name.
package com.safedk.android.utils;

import java.lang.reflect.Field;

public class g {

    /**
     * Reads the named field of target, looking in its class and then its superclasses; null when
     * no class declares it or it can't be read.
     */
    public static Object a(Object target, String fieldName) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                Logger.d("SafeDK", "can't read " + fieldName + ": " + e);
                return null;
            }
        }
        return null;
    }
}
