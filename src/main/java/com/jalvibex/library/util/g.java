package com.jalvibex.library.util;

import android.util.Log;

import com.jalvibex.library.serverapi.data.event.InternalLogEvent;

/**
 * Log helpers of the library: c at debug level, d at warning level, a at error level.
 */
public class g {

    public static void c(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Logs the error and returns the event for what was logged.
     */
    public static InternalLogEvent a(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        return new InternalLogEvent(tag, message, throwable);
    }
}
