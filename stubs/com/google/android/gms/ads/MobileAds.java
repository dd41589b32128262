// Stand-in for Google Mobile Ads (an ad service): SDK start-up, which only logs here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context) {
        Log.d("Ads", "initialize " + context.getPackageName());
    }

    public static void initialize(Context context, String applicationId) {
        Log.d("Ads", "initialize " + context.getPackageName() + " with " + applicationId);
    }
}
