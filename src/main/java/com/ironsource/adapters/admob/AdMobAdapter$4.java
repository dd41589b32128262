/*
 * Sets up an interstitial for one ad unit: run first calls access$100 with the access$000 value
 * and the config's appId, then builds an InterstitialAd on the access$000 value, stores it and the
 * listener in two adapter maps keyed by the unit id, and reports init success.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

class AdMobAdapter$4 implements Runnable {
    final /* synthetic */ AdMobAdapter adapter;
    final /* synthetic */ String adUnitId;
    final /* synthetic */ JSONObject config;
    final /* synthetic */ InterstitialSmashListener listener;

    AdMobAdapter$4(AdMobAdapter adapter, JSONObject config, String adUnitId, InterstitialSmashListener listener) {
        this.adapter = adapter;
        this.config = config;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void run() {
        // This call comes before the InterstitialAd is created, so the appId step runs ahead of
        // any ad object.
        AdMobAdapter.access$100(this.adapter, AdMobAdapter.access$000(this.adapter), this.config.optString("appId"));
        InterstitialAd interstitialAd = new InterstitialAd(AdMobAdapter.access$000(this.adapter));
        interstitialAd.setAdUnitId(this.adUnitId);
        // The ad is stored before its ad listener is attached, keyed by the same unit id as the
        // listener map below.
        AdMobAdapter.access$800(this.adapter).put(this.adUnitId, interstitialAd);
        // The listener from access$900 is built from the config and the unit id, tying callbacks
        // to this unit.
        interstitialAd.setAdListener(AdMobAdapter.access$900(this.adapter, this.config, this.adUnitId));
        AdMobAdapter.access$1000(this.adapter).put(this.adUnitId, this.listener);
        // Success is reported as soon as the objects are registered; no ad request is made here.
        safedk_InterstitialSmashListener_onInterstitialInitSuccess_eb532f7e738c1af44da5fb729b0a32da(this.listener);
    }

    /**
     * Forwards init success to the listener only while DexBridge reports the SDK enabled, timing
     * the call with StartTimeStats.
     */
    public static void safedk_InterstitialSmashListener_onInterstitialInitSuccess_eb532f7e738c1af44da5fb729b0a32da(InterstitialSmashListener interstitialSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
            interstitialSmashListener.onInterstitialInitSuccess();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
        }
    }
}
