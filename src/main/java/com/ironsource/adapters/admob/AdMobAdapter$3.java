/*
 * Shows a loaded rewarded ad for the ad unit named in a JSON config, or reports a show failure to
 * the mediation listener. run reads the adUnitId, looks up a cached RewardedAd in the map from
 * AdMobAdapter.access$400, and needs both a non-null AdMobAdapter.access$500 value and a loaded ad
 * before showing. On success it sets the unit's entry in the access$600 map to false, removes the
 * cached ad, shows it and reports the unit unavailable. Every listener, logger and error call goes
 * through a static wrapper that logs the call and runs it, timed by StartTimeStats, only while
 * DexBridge reports the "com.supersonicads" SDK enabled.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

/**
 * Runnable that captures the adapter, the ad unit config and the listener at construction, so run
 * can be posted and executed later.
 */
class AdMobAdapter$3 implements Runnable {
    final /* synthetic */ AdMobAdapter adapter;
    final /* synthetic */ JSONObject config;
    final /* synthetic */ RewardedVideoSmashListener listener;

    AdMobAdapter$3(AdMobAdapter adapter, JSONObject config, RewardedVideoSmashListener listener) {
        this.adapter = adapter;
        this.config = config;
        this.listener = listener;
    }

    public void run() {
        // optString gives an empty string rather than throwing when the key is absent, and that
        // value is used as the map key unchanged.
        String adUnitId = this.config.optString("adUnitId");
        RewardedAd rewardedAd = (RewardedAd) AdMobAdapter.access$400(this.adapter).get(adUnitId);
        // Any one of three conditions sends the failure path: no access$500 value, no cached ad
        // for this unit, or an ad that has not finished loading.
        if (AdMobAdapter.access$500(this.adapter) == null || rewardedAd == null || !rewardedAd.isLoaded()) {
            // The error carries RV_NOT_READY_ERROR_CODE and the unit id; when the SDK is disabled
            // the error wrapper returns null, but the listener wrapper then skips the call, so the
            // null is never delivered.
            safedk_RewardedVideoSmashListener_onRewardedVideoAdShowFailed_c0a609d3790410cfb10b8799fa42999f(this.listener, safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(AdMobAdapter.RV_NOT_READY_ERROR_CODE, this.adapter.getProviderName() + "showRewardedVideo rv not ready " + adUnitId));
            // After a failed show the listener is also told the unit has no ad available.
            safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(this.listener, false);
            return;
        }
        // Logged under the ADAPTER_API tag at level 1 before any state changes.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(), this.adapter.getProviderName() + " RV show  " + adUnitId, 1);
        // State is cleared before show is called, so a second run for the same unit finds no
        // cached ad and takes the failure path instead of showing the same ad twice.
        AdMobAdapter.access$600(this.adapter).put(adUnitId, false);
        AdMobAdapter.access$400(this.adapter).remove(adUnitId);
        // The unit id is read from the config again and passed to access$700, whose result goes to
        // show as its second argument together with the access$500 value.
        rewardedAd.show(AdMobAdapter.access$500(this.adapter), AdMobAdapter.access$700(this.adapter, this.config.optString("adUnitId")));
        // The ad has been consumed, so availability drops to false even on a successful show.
        safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(this.listener, false);
    }

    /**
     * Builds the error only while the SDK is enabled; otherwise returns null.
     */
    public static IronSourceError safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(int errorCode, String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            IronSourceError ironSourceError = new IronSourceError(errorCode, errorMessage);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            return ironSourceError;
        }
        return null;
    }

    /**
     * When the SDK is disabled, returns the object DexBridge.generateEmptyObject builds for the
     * logger type instead of the real logger.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            return logger;
        }
        return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }

    /**
     * The log call is skipped entirely when the SDK is disabled, so a placeholder manager from the
     * getter is never used.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
            ironSourceLoggerManager.log(tag, message, level);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        }
    }

    /**
     * Forwards the show failure to the listener only while the SDK is enabled.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdShowFailed_c0a609d3790410cfb10b8799fa42999f(RewardedVideoSmashListener rewardedVideoSmashListener, IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            rewardedVideoSmashListener.onRewardedVideoAdShowFailed(error);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }
    }

    /**
     * Forwards the availability flag to the listener only while the SDK is enabled.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
            rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }
    }

    /**
     * Reads the ADAPTER_API tag when enabled, else returns the generateEmptyObject result for the
     * tag type.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_API;
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            return tag;
        }
        return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
}
