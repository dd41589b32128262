// Stand-in for SafeDK's runtime timing: times each measured call and adds it to its SDK's total.
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();

    private final Map<String, String> sdkOfMethod = new ConcurrentHashMap<>();
    private final Map<String, Long> startOfMethod = new ConcurrentHashMap<>();
    private final Map<String, Long> totalOfSdk = new ConcurrentHashMap<>();

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public void startMeasure(String sdk, String method) {
        sdkOfMethod.put(method, sdk);
        startOfMethod.put(method, System.nanoTime());
    }

    /** Ends the method's measure, if one was started, and adds its time to its SDK's total. */
    public void stopMeasure(String method) {
        Long start = startOfMethod.remove(method);
        String sdk = sdkOfMethod.remove(method);
        if (start == null || sdk == null) {
            return;
        }
        long total = totalOfSdk.merge(sdk, System.nanoTime() - start, Long::sum);
        Logger.d("SafeDKTiming", sdk + " total " + total + " ns after " + method);
    }
}
