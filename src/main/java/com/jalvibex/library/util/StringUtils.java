/*
 * Null-safe emptiness test: null and zero-length strings both count as empty, but a single space
 * does not.
 */
package com.jalvibex.library.util;

public class StringUtils {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
