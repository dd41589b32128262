package com.jalvibex.library.serverapi.data.event;

/**
 * An error that the library logged: its tag, message and throwable.
 */
public class InternalLogEvent {
    public String tag;
    public String message;
    public Throwable throwable;

    public InternalLogEvent() {
    }

    public InternalLogEvent(String tag, String message, Throwable throwable) {
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }
}
