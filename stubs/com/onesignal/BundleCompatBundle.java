// Stand-in for the OneSignal SDK's bundle wrapper (push notifications): reads a notification bundle.
package com.onesignal;

import android.os.Bundle;

class BundleCompatBundle {
    private final Bundle bundle;

    BundleCompatBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    String getString(String key) {
        return bundle.getString(key);
    }
}
