// Stand-in for SafeDK's runtime thread reports: logs which SDK starts work on which thread.
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

public class ThreadBridge {

    public static void sendThreadReport(String sdk) {
        Logger.d("SafeDKThread", sdk + " starts work from " + Thread.currentThread().getName());
    }
}
