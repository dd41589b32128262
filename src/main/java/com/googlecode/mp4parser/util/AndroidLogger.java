/*
 * Each level method builds "name:message" and passes it to a matching static wrapper: debug goes
 * to g.c, warn to g.d and error to g.a. Every wrapper first writes a SafeDK trace line and then
 * checks DexBridge.isSDKEnabled("com.jalvibex"). Only when that check passes does it call g,
 * between StartTimeStats.startMeasure and stopMeasure on the shared singleton, using one
 * descriptor string as the key for both.
 */
package com.googlecode.mp4parser.util;

import com.jalvibex.library.serverapi.data.event.InternalLogEvent;
import com.jalvibex.library.util.g;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;

/**
 * Routes isoparser log levels to the static g methods, with "name:message" under the tag
 * "isoparser". Nothing is sent while the "com.jalvibex" SDK is disabled.
 */
public class AndroidLogger extends Logger
{
    /**
     * Set once by the constructor and put before every message; a null name gives "null:" through
     * string concatenation.
     */
    String name;

    public AndroidLogger(String name)
    {
        super();
        this.name = name;
    }

    private static final String TAG = "isoparser";

    /**
     * Example: name "Box" and message "bad size" reach g.c as tag "isoparser" and text "Box:bad
     * size".
     */
    @Override
    public void logDebug(String message)
    {
        safedk_g_c_e7ee2628f9ca4f27cc0b19a105ecefc7(TAG, name + ":" + message);
    }

    @Override
    public void logWarn(String message)
    {
        safedk_g_d_f822f3efd4645e0d0f695b862bfb7237(TAG, name + ":" + message);
    }

    /**
     * Passes no throwable and drops the InternalLogEvent that the wrapper returns.
     */
    @Override
    public void logError(String message)
    {
        safedk_g_a_b22f8f21408ec4e17e1156a46e4057c7(TAG, name + ":" + message, null);
    }

    public static InternalLogEvent safedk_g_a_b22f8f21408ec4e17e1156a46e4057c7(String tag, String message, Throwable throwable)
    {
        // The trace is written before the enabled check, so it appears even for calls that are
        // then skipped.
        com.safedk.android.utils.Logger.d("Jalvibex|SafeDK: Call> Lcom/jalvibex/library/util/g;->a(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)Lcom/jalvibex/library/serverapi/data/event/InternalLogEvent;");
        if (!DexBridge.isSDKEnabled("com.jalvibex"))
        {
            // Instead of calling g.a, the caller gets whatever DexBridge.generateEmptyObject
            // builds for the InternalLogEvent type descriptor.
            return (InternalLogEvent) DexBridge.generateEmptyObject("Lcom/jalvibex/library/serverapi/data/event/InternalLogEvent;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jalvibex", "Lcom/jalvibex/library/util/g;->a(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)Lcom/jalvibex/library/serverapi/data/event/InternalLogEvent;");
        InternalLogEvent event = g.a(tag, message, throwable);
        // The descriptor string passed to startMeasure above also closes the measurement here.
        instance.stopMeasure("Lcom/jalvibex/library/util/g;->a(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Throwable;)Lcom/jalvibex/library/serverapi/data/event/InternalLogEvent;");
        return event;
    }

    public static void safedk_g_c_e7ee2628f9ca4f27cc0b19a105ecefc7(String tag, String message)
    {
        com.safedk.android.utils.Logger.d("Jalvibex|SafeDK: Call> Lcom/jalvibex/library/util/g;->c(Ljava/lang/String;Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.jalvibex"))
        {
            // Returning here skips both the measurement and g.c.
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jalvibex", "Lcom/jalvibex/library/util/g;->c(Ljava/lang/String;Ljava/lang/String;)V");
        g.c(tag, message);
        instance.stopMeasure("Lcom/jalvibex/library/util/g;->c(Ljava/lang/String;Ljava/lang/String;)V");
    }

    public static void safedk_g_d_f822f3efd4645e0d0f695b862bfb7237(String tag, String message)
    {
        com.safedk.android.utils.Logger.d("Jalvibex|SafeDK: Call> Lcom/jalvibex/library/util/g;->d(Ljava/lang/String;Ljava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.jalvibex"))
        {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.jalvibex", "Lcom/jalvibex/library/util/g;->d(Ljava/lang/String;Ljava/lang/String;)V");
        g.d(tag, message);
        instance.stopMeasure("Lcom/jalvibex/library/util/g;->d(Ljava/lang/String;Ljava/lang/String;)V");
    }
}
