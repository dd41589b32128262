/*
 * Handles the outcome of loading one AdMob rewarded ad for a single ad unit id. It stores a loaded
 * or failed flag in the adapter's access$600 map, logs the event, and notifies the
 * RewardedVideoSmashListener that the access$200 map holds under that id. Every call into the
 * ironSource SDK goes through a static wrapper here. Each wrapper writes a Logger.d trace, checks
 * DexBridge.isSDKEnabled("com.supersonicads"), and, only when that check passes, brackets the real
 * call with StartTimeStats startMeasure and stopMeasure. In both callbacks the map flag is written
 * before any logging or listener call.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * One instance is bound to one adapter and one ad unit id, and both callbacks key everything by
 * that id.
 */
class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * This adapter owns the two maps the callbacks read and write: the access$600 flag map and the
     * access$200 listener map.
     */
    final AdMobAdapter adapter;
    /**
     * This id is the key used in both adapter maps and is included in every log message.
     */
    final String adUnitId;

    AdMobRewardedLoadCallback(final AdMobAdapter adapter, final String adUnitId) {
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onRewardedAdLoaded() {
        // The flag is stored as true before the listener is notified, so the map already reads
        // true while the availability callback runs.
        AdMobAdapter.access$600(adapter).put(adUnitId, true);

        String msg = adapter.getProviderName() + " onRewardedAdLoaded " + adUnitId;
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), msg, 1);

        // The listener is notified only when the unit id has an entry in the access$200 map.
        // Without an entry, the load is still recorded and logged.
        if (AdMobAdapter.access$200(adapter).containsKey(adUnitId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener) AdMobAdapter.access$200(adapter).get(adUnitId), true);
        }
    }

    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
        // A failed load overwrites any earlier true for this id, so the flag map reflects the
        // latest outcome.
        AdMobAdapter.access$600(adapter).put(adUnitId, false);

        // The message is the text from access$1100 for the code, followed by the code in brackets.
        // For example, error code 3 with text T gives "T( 3 )".
        String errorMessage = AdMobAdapter.access$1100(adapter, errorCode) + "( " + errorCode + " )";
        String msg = adapter.getProviderName() + " onRewardedAdFailedToLoad " + adUnitId + " " + errorMessage;
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), msg, 3);

        // As on the success path, a listener is notified only if one was registered for this unit id.
        RewardedVideoSmashListener listener = (RewardedVideoSmashListener) AdMobAdapter.access$200(adapter).get(adUnitId);
        if (listener == null) {
            return;
        }
        // Availability is set to false before the load-failed callback, so the listener gets both
        // calls in that order.
        safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(listener, false);

        // This is null when the isSDKEnabled check fails. The load-failed wrapper below makes the
        // same check, so while it stays false the null error is never handed to the listener.
        IronSourceError ironSourceError = safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(errorCode, errorMessage);
        try {
            // If the listener throws inside the wrapper, the wrapper's stopMeasure line is skipped
            // before the catch below takes over.
            safedk_RewardedVideoSmashListener_onRewardedVideoLoadFailed_ec2d3b9f2bec7272de75960fae37018b(listener, ironSourceError);
        } catch (Throwable ignored) {
            // failures in the load-failed callback are deliberately ignored
        }
    }

    /**
     * Builds the error only when the SDK check passes and returns null otherwise, so callers must
     * tolerate a null error.
     */
    public static IronSourceError safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(int errorCode, String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            IronSourceError ironSourceError = new IronSourceError(errorCode, errorMessage);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            return ironSourceError;
        }
        return null;
    }

    /**
     * When the SDK check fails, returns the object DexBridge.generateEmptyObject builds for the
     * IronSourceLoggerManager descriptor rather than null. The log wrapper then receives that
     * object but does not call it.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            return logger;
        }
        return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }

    /**
     * The level is passed through unchanged: the load callback uses 1 and the failure callback
     * uses 3. When the SDK check fails, only the Logger.d trace is written.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
            ironSourceLoggerManager.log(tag, message, level);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        }
    }

    /**
     * Forwards the availability flag to the listener only when the SDK check passes; otherwise the
     * listener hears nothing.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
            rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }
    }

    /**
     * The listener receives the error only when the SDK check passes, which is also the only case
     * in which the error builder returns a non-null error.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoLoadFailed_ec2d3b9f2bec7272de75960fae37018b(RewardedVideoSmashListener rewardedVideoSmashListener, IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            rewardedVideoSmashListener.onRewardedVideoLoadFailed(error);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }
    }

    /**
     * Reads the ADAPTER_CALLBACK tag inside a measured block. When the check fails, returns
     * DexBridge.generateEmptyObject's result for the tag's descriptor.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            IronSourceLogger.IronSourceTag ironSourceTag = IronSourceLogger.IronSourceTag.ADAPTER_CALLBACK;
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            return ironSourceTag;
        }
        return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
}
