/*
 * Runs as a task that shows a loaded AdMob interstitial for one ironSource slot, named by the
 * "adUnitId" in a JSON config. run() obtains the ad object through the adapter. If it is missing
 * or not yet loaded, run() reports a show failure with the adapter's not-ready code. Otherwise it
 * logs, calls show() and stores false for that adUnitId in a map held by the adapter. Listener and
 * logging calls pass through static wrappers that reach the ironSource SDK only when DexBridge
 * reports "com.supersonicads" enabled, and each call is timed with StartTimeStats.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

class AdMobAdapter$9 implements Runnable {
    /**
     * Adapter that supplies the ad object, the provider name and the per-unit map that is updated
     * after show().
     */
    final AdMobAdapter adapter;
    /**
     * Slot config; run() reads adUnitId from it twice, once for the messages and once as the map
     * key.
     */
    final JSONObject config;
    /**
     * Receives only the not-ready failure; when it is null, that failure goes unreported.
     */
    final InterstitialSmashListener listener;

    /**
     * Stores the arguments for a later run(); nothing is validated here.
     */
    AdMobAdapter$9(AdMobAdapter adapter, JSONObject config, InterstitialSmashListener listener) {
        this.adapter = adapter;
        this.config = config;
        this.listener = listener;
    }

    /**
     * Makes a single pass that either fails or shows; no load or retry is attempted when the ad is
     * not ready.
     */
    @Override
    public void run() {
        // Unlike the load task, a null ad gets no separate report; it falls into the same
        // not-ready branch as an unloaded ad.
        InterstitialAd interstitialAd = AdMobAdapter.access$2400(this.adapter, this.config);
        // Read before the branch because both the failure message and the log text include it.
        String adUnitId = this.config.optString("adUnitId");
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            if (this.listener != null) {
                // The error carries AdMobAdapter.IS_NOT_READY_ERROR_CODE and a message built from
                // the provider name, "showInterstitial is not ready" and the adUnitId.
                safedk_InterstitialSmashListener_onInterstitialAdShowFailed_93c16337ca4a58302c39e0e84c34a882(this.listener,
                        safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(AdMobAdapter.IS_NOT_READY_ERROR_CODE,
                        this.adapter.getProviderName() + "showInterstitial is not ready " + adUnitId));
            }
        } else {
            // The show path logs at level 1 under ADAPTER_API before showing.
            safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(),
                    safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(),
                    this.adapter.getProviderName() + " interstitial show " + adUnitId, 1);
            // Reached only after isLoaded() returned true on the same object.
            interstitialAd.show();
            // After show(), the adUnitId's entry in the map from access$1400 is set to false,
            // replacing any earlier value for that key.
            AdMobAdapter.access$1400(this.adapter).put(this.config.optString("adUnitId"), Boolean.valueOf(false));
        }
    }

    // The wrappers below only reach the ironSource SDK while SafeDK reports it as enabled.
    public static void safedk_InterstitialSmashListener_onInterstitialAdShowFailed_93c16337ca4a58302c39e0e84c34a882(InterstitialSmashListener interstitialSmashListener,
            IronSourceError error) {
        // The error passes through unchanged. If the constructor wrapper returned null because the
        // SDK is disabled, this wrapper also returns early, so no listener receives null.
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        interstitialSmashListener.onInterstitialAdShowFailed(error);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    }

    /**
     * Builds the error between the timing calls and returns null instead of an error object when
     * the SDK is disabled.
     */
    public static IronSourceError safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(int errorCode, String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        IronSourceError error = new IronSourceError(errorCode, errorMessage);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        return error;
    }

    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            // Returns a DexBridge placeholder instead of null when the SDK is disabled, so run()
            // can still pass a logger into the log wrapper, which then ignores it.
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
        // Tag, message and level pass through as given; run() always uses level 1.
        ironSourceLoggerManager.log(tag, message, level);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    }

    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            // Placeholder tag for the disabled case; it reaches only the log wrapper, which
            // returns before using it.
            return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        // Even this constant read is bracketed by startMeasure and stopMeasure, like the method
        // wrappers.
        IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_API;
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        return tag;
    }
}
