// Stand-in for SafeDK's runtime notification switch: on unless the system property
// safedk.disabled.notifications lists the SDK.
package com.safedk.android.internal.partials;

import com.safedk.android.internal.DexBridge;

public class NotificationsBridge {

    public static boolean isNotificationsEnabled(String sdk) {
        return DexBridge.isOn("safedk.disabled.notifications", sdk);
    }
}
