package com.googlecode.dalbemex.util;

/**
 * Base of the isoparser loggers: one method a log level.
 */
public abstract class Logger
{
    public Logger()
    {
    }

    public abstract void logDebug(String message);

    public abstract void logWarn(String message);

    public abstract void logError(String message);
}
