// Stand-in for SafeDK's runtime switchboard. SafeDK's server-side switches are replaced by system
// properties, read at each call: an SDK is on unless the property lists it (comma-separated).
package com.safedk.android.internal;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

public class DexBridge {

    /** Whether the switch property leaves the SDK on. */
    public static boolean isOn(String property, String sdk) {
        String disabled = System.getProperty(property, "");
        for (String name : disabled.split(",")) {
            if (name.trim().equals(sdk)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSDKEnabled(String sdk) {
        return isOn("safedk.disabled", sdk);
    }

    /**
     * Takes "sdk|method"; starts a measure of the method when the SDK is on, and tells whether it is.
     */
    public static boolean startMeasureIfSDKEnabled(String sdkAndMethod) {
        int bar = sdkAndMethod.indexOf('|');
        String sdk = sdkAndMethod.substring(0, bar);
        if (!isSDKEnabled(sdk)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdk, sdkAndMethod.substring(bar + 1));
        return true;
    }

    /**
     * An empty instance of the type a JVM descriptor such as "Ljava/io/IOException;" names: made
     * with its no-arg constructor, or, for an interface, a proxy that answers default values.
     */
    public static Object generateEmptyObject(String descriptor) {
        String className = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
        try {
            Class<?> type = Class.forName(className);
            if (type.isInterface()) {
                return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                        (proxy, method, args) -> {
                            switch (method.getName()) {
                                case "equals":
                                    return proxy == args[0];
                                case "hashCode":
                                    return System.identityHashCode(proxy);
                                case "toString":
                                    return "empty " + className;
                                default:
                                    return defaultValue(method.getReturnType());
                            }
                        });
            }
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Logger.d("SafeDK", "can't make an empty " + className + ": " + e);
            return null;
        }
    }

    /** Zero or false for a primitive type, null for any other. */
    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        return Array.get(Array.newInstance(type, 1), 0);
    }
}
