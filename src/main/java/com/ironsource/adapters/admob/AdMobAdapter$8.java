/*
 * Runs as a task that gets an AdMob InterstitialAd loading for one ironSource interstitial slot,
 * named by the "adUnitId" in a JSON config. run() fetches the ad object through the adapter. When
 * there is none it reports a load failure to the listener; when the ad is already loaded it
 * reports readiness to a stored listener; otherwise it logs and starts a load, unless one is
 * already in progress. Every ironSource call goes through a static wrapper that checks
 * DexBridge.isSDKEnabled for "com.supersonicads" and brackets the call with StartTimeStats timing.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

class AdMobAdapter$8 implements Runnable {
    /**
     * Owning adapter; it supplies the ad object, the listener maps, the ad request and the
     * provider name used in the log line.
     */
    final AdMobAdapter adapter;
    /**
     * Slot configuration; both the ad lookup and the "adUnitId" key read in run() come from it.
     */
    final JSONObject config;
    /**
     * Caller's listener; run() uses it only for the invalid-adUnitId failure and skips that report
     * when it is null.
     */
    final InterstitialSmashListener listener;

    /**
     * Captures the three values so run() can execute later, wherever the Runnable is posted,
     * without further arguments.
     */
    AdMobAdapter$8(AdMobAdapter adapter, JSONObject config, InterstitialSmashListener listener) {
        this.adapter = adapter;
        this.config = config;
        this.listener = listener;
    }

    /**
     * Chooses among failure, ready or a fresh load. When the ad is loaded but its key is absent
     * from the map, or the ad is still loading, run() returns without any callback.
     */
    @Override
    public void run() {
        // access$2400 can yield null for this config; that case is reported as "invalid adUnitId",
        // and the method returns before adUnitId is read.
        InterstitialAd interstitialAd = AdMobAdapter.access$2400(this.adapter, this.config);
        if (interstitialAd == null) {
            if (this.listener != null) {
                // The error is also built through a wrapper; with the SDK disabled both wrappers
                // stop early, so no callback fires.
                safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(this.listener,
                        safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad("invalid adUnitId"));
            }
            return;
        }
        // optString gives an empty string rather than null for a missing key, so the map lookups
        // below get a non-null key.
        String adUnitId = this.config.optString("adUnitId");
        // An ad that is already loaded is not loaded again; readiness is reported instead.
        if (interstitialAd.isLoaded()) {
            if (AdMobAdapter.access$2500(this.adapter).containsKey(adUnitId)) {
                // Readiness goes to the listener stored under adUnitId in the map from
                // access$2600, and only when the map from access$2500 contains that key;
                // this.listener is not used on this path.
                safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a((InterstitialSmashListener) AdMobAdapter.access$2600(this.adapter).get(adUnitId));
            }
        } else if (!interstitialAd.isLoading()) {
            // Logs at level 1 under the ADAPTER_API tag, with the provider name, "interstitial
            // loadAd" and the adUnitId, before the request starts.
            safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(),
                    safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(),
                    this.adapter.getProviderName() + " interstitial loadAd " + adUnitId, 1);
            // The isLoading() guard above keeps a second loadAd from starting while one is
            // pending; the request object comes from access$2700.
            interstitialAd.loadAd(AdMobAdapter.access$2700(this.adapter));
        }
    }

    // The wrappers below only reach the ironSource SDK while SafeDK reports it as enabled.
    public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String message) {
        // Returns null instead of an error when the SDK is disabled. Its only caller passes the
        // result straight to the load-failed wrapper, which also returns early in that state, so
        // the null never reaches a listener.
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        // startMeasure takes the SDK package and the call signature, and stopMeasure takes the
        // same signature string.
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        IronSourceError error = ErrorBuilder.buildLoadFailedError(message);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        return error;
    }

    public static void safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(InterstitialSmashListener interstitialSmashListener,
            IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        // The listener runs between start and stop, so its own work counts toward the measured
        // time.
        interstitialSmashListener.onInterstitialAdLoadFailed(error);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    }

    public static void safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a(InterstitialSmashListener interstitialSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
        // Same timing bracket as above; the ready callback's own work is included in the
        // measurement.
        interstitialSmashListener.onInterstitialAdReady();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
    }

    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            // When the SDK is disabled, DexBridge.generateEmptyObject supplies a placeholder
            // rather than null, so the chained log call in run() still gets an argument; the log
            // wrapper then returns before using it.
            return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        return logger;
    }

    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager,
            IronSourceLogger.IronSourceTag tag, String message, int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        // The level is passed through unchanged; run() always supplies 1.
        ironSourceLoggerManager.log(tag, message, level);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    }

    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            // Placeholder tag for the disabled case, as in getLogger; it only flows into the log
            // wrapper, which ignores it then.
            return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        // Reading the enum constant is timed the same way as a method call.
        IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_API;
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        return tag;
    }
}
