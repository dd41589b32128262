/*
 * Runnable that tears down the AdMob banner stored for one ad unit. run() reads the id from the
 * config's "adUnitId" field. If the adapter's view map (access$4000, the map AdMobAdapter$12
 * fills) holds a view for that id, run() destroys the view, removes the entry and logs the
 * destroy; an id with no entry is ignored. Exceptions go to AdMobAdapter.access$4200 with the
 * ADAPTER_API tag and level 3. The static safedk_ wrappers run each SDK call only when DexBridge
 * reports "com.supersonicads" enabled, and time it with StartTimeStats.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

class AdMobAdapter$13 implements Runnable {
    /**
     * Both values are set once at construction; run() only reads them.
     */
    final AdMobAdapter adapter;
    final JSONObject config;

    AdMobAdapter$13(AdMobAdapter adapter,JSONObject config) {
        this.adapter = adapter;
        this.config = config;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // optString returns an empty string when the key is absent, so a config without
            // "adUnitId" looks up the empty-string key.
            String adUnitId = this.config.optString("adUnitId");
            if (AdMobAdapter.access$4000(this.adapter).containsKey(adUnitId)) {
                AdView adView = (AdView)AdMobAdapter.access$4000(this.adapter).get(adUnitId);
                // The view is destroyed before its entry is removed; if destroy throws, the entry
                // stays in the map and the catch below logs the exception.
                adView.destroy();
                // Only the view map changes here; the listener that AdMobAdapter$12 stored under
                // the same id in access$4100 is left in place.
                AdMobAdapter.access$4000(this.adapter).remove(adUnitId);
                safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(), this.adapter.getProviderName() + "banner destroy " + adUnitId, 1);
            }
        } catch (Exception exc){
            // Failures are not reported to any banner listener; they are only handed to
            // AdMobAdapter.access$4200 at level 3, with the exception's text appended.
            AdMobAdapter.access$4200(this.adapter, safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(), "AdMob destroyBanner() exception: " + exc, 3);
        }
    }

    /**
     * Returns the shared logger, timed, or a generated empty object when the SDK is disabled.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        return logger;
    }

    /**
     * Logs only when the SDK is enabled; otherwise the destroy succeeds silently.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
            ironSourceLoggerManager.log(tag, message, level);
            startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        }
    }

    /**
     * Returns ADAPTER_API, which both the success log and the catch use; a generated empty tag is
     * returned when the SDK is disabled.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        IronSourceLogger.IronSourceTag ironSourceTag = IronSourceLogger.IronSourceTag.ADAPTER_API;
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        return ironSourceTag;
    }
}
