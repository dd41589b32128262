// Stand-in for the ironSource mediation SDK's logger manager (an ad service): writes to
// android.util.Log under the tag "ironSource".
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronSourceLoggerManager extends IronSourceLogger {
    private static final IronSourceLoggerManager LOGGER = new IronSourceLoggerManager();
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR};

    public static IronSourceLoggerManager getLogger() {
        return LOGGER;
    }

    @Override
    public void log(IronSourceTag tag, String message, int level) {
        Log.println(PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))], "ironSource", tag + ": " + message);
    }
}
