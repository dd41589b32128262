// Stand-in for the ironSource mediation SDK's logger (an ad service): tagged messages at a level,
// 0 verbose, 1 info, 2 warning, 3 error.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {

    public enum IronSourceTag {
        ADAPTER_API,
        INTERNAL
    }

    public abstract void log(IronSourceTag tag, String message, int level);
}
