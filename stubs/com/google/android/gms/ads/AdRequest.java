// Stand-in for Google Mobile Ads (an ad service): an ad request. It is answered from its ad unit
// id: one of AdMob's form ca-app-pub-<digits>/<digits> fills, any other fails as an invalid
// request. Answers come on the main looper.
package com.google.android.gms.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntConsumer;
import java.util.regex.Pattern;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    private final String requestAgent;
    private final Boolean childDirected;
    private final Map<String, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        requestAgent = builder.requestAgent;
        childDirected = builder.childDirected;
        networkExtras = new LinkedHashMap<>(builder.networkExtras);
    }

    /** Sends the request for an ad unit; onLoaded or onFailed runs on the main looper. */
    public void send(String adUnitId, Runnable onLoaded, IntConsumer onFailed) {
        Log.d("Ads", "loadAd " + adUnitId + " " + this);
        // Fill depends only on the id's form, with no network request, unlike the SDK, which asks
        // Google's ad servers and can also answer with no fill or a network error.
        boolean fills = adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills) {
                onLoaded.run();
            } else {
                onFailed.accept(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    @Override
    public String toString() {
        StringBuilder extras = new StringBuilder();
        for (Map.Entry<String, Bundle> entry : networkExtras.entrySet()) {
            Bundle bundle = entry.getValue();
            for (String key : bundle.keySet()) {
                extras.append(' ').append(entry.getKey()).append(':').append(key).append('=').append(bundle.get(key));
            }
        }
        return "AdRequest{requestAgent=" + requestAgent + ", childDirected=" + childDirected + ", extras=[" + extras.toString().trim() + "]}";
    }

    public static class Builder {
        private String requestAgent;
        private Boolean childDirected;
        private final Map<String, Bundle> networkExtras = new LinkedHashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            this.requestAgent = requestAgent;
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
