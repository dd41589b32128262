// Stand-in for SafeDK's runtime file switch: on unless the system property safedk.disabled.files lists the SDK.
package com.safedk.android.internal.partials;

import com.safedk.android.internal.DexBridge;

public class FilesBridge {

    public static boolean isFilesEnabled(String sdk) {
        return DexBridge.isOn("safedk.disabled.files", sdk);
    }
}
