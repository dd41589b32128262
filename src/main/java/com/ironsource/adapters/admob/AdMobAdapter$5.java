/*
 * Receives rewarded-ad events from a Google Mobile Ads RewardedAdCallback for one ad unit and
 * passes them on to the ironSource listener stored for that unit in the adapter's map. Each
 * callback first logs through the ironSource logger manager. It then looks up the listener by
 * adUnitId and calls it only when that key is present, so events for units with no entry are
 * logged and go no further. Every call into the ironSource types goes through a static wrapper in
 * this class. Each wrapper logs the call with Logger.d, acts only when
 * DexBridge.isSDKEnabled("com.supersonicads") returns true, and brackets the call with
 * StartTimeStats start and stop measurements.
 */
package com.ironsource.adapters.admob;

import android.support.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Each instance serves one ad unit; both fields are final, so the map key used by every callback
 * is fixed once the object is built.
 */
class AdMobAdapter$5 extends RewardedAdCallback {
    /**
     * Supplies the provider name used in log and error text, and the listener map read through
     * access$200.
     */
    final AdMobAdapter adapter;
    /**
     * Key into the listener map; it is also appended to every log message so lines from different
     * units can be told apart.
     */
    final String adUnitId;

    AdMobAdapter$5(final AdMobAdapter adapter, final String adUnitId) {
        super();
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onRewardedAdOpened() {
        // Logged at level 1 before the lookup, so the open is recorded even when no listener is
        // mapped for this unit.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), this.adapter.getProviderName() + " onRewardedAdOpened " + this.adUnitId, 1);
        // containsKey guards the get below: with no entry for adUnitId, the event stops after the
        // log line.
        if (AdMobAdapter.access$200(this.adapter).containsKey(this.adUnitId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAdOpened_bf0528ecda515b4304b7199385a53a08((RewardedVideoSmashListener) AdMobAdapter.access$200(this.adapter).get(this.adUnitId));
        }
    }

    @Override
    public void onRewardedAdClosed() {
        // Same pattern as the open event: log first, then forward only if the unit still has an
        // entry in the map.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), this.adapter.getProviderName() + " onRewardedAdClosed " + this.adUnitId, 1);
        if (AdMobAdapter.access$200(this.adapter).containsKey(this.adUnitId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20((RewardedVideoSmashListener) AdMobAdapter.access$200(this.adapter).get(this.adUnitId));
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull final RewardItem item) {
        // The RewardItem is never read, so the reward amount and type reported by the ad network
        // do not reach the listener; only the fact of the reward is forwarded.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), this.adapter.getProviderName() + " onUserEarnedReward " + this.adUnitId, 1);
        if (AdMobAdapter.access$200(this.adapter).containsKey(this.adUnitId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAdRewarded_66244bd906d9f36df9f830733657d124((RewardedVideoSmashListener) AdMobAdapter.access$200(this.adapter).get(this.adUnitId));
        }
    }

    @Override
    public void onRewardedAdFailedToShow(final int errorCode) {
        // errorCode is logged before the key check, so it is recorded even when no listener exists
        // for this unit.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), this.adapter.getProviderName() + " onRewardedAdFailedToShow: " + errorCode + " " + this.adUnitId, 1);
        if (AdMobAdapter.access$200(this.adapter).containsKey(this.adUnitId)) {
            // The reason text is access$1100's result for the code followed by the code in
            // parentheses; for example, code 3 gives that result followed by "( 3 )".
            final String errorReason = AdMobAdapter.access$1100(this.adapter, errorCode) + "( " + errorCode + " )";
            // The error keeps the raw errorCode and a message built from the provider name, the
            // event name, the unit id and the reason built above.
            safedk_RewardedVideoSmashListener_onRewardedVideoAdShowFailed_c0a609d3790410cfb10b8799fa42999f((RewardedVideoSmashListener) AdMobAdapter.access$200(this.adapter).get(this.adUnitId), safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(errorCode, this.adapter.getProviderName() + "onRewardedAdFailedToShow " + this.adUnitId + " " + errorReason));
            // Runs after the failure report, so the listener sees the show failure first and then
            // the unit marked unavailable.
            safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener) AdMobAdapter.access$200(this.adapter).get(this.adUnitId), false);
        }
    }

    /**
     * On the failed check this returns null rather than an empty object. Its only caller hands the
     * result straight to the show-failed wrapper, which calls the listener only when its own check
     * passes.
     */
    public static IronSourceError safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(int errorCode, String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            // The start and stop calls use the same descriptor string and enclose only the
            // constructor, so the Logger.d line is outside the measured span.
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            IronSourceError result = new IronSourceError(errorCode, errorMessage);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
            return result;
        } else {
            return null;
        }
    }

    /**
     * Unlike the other wrappers, the disabled case returns early. It hands back whatever
     * DexBridge.generateEmptyObject builds for the logger type and never calls
     * IronSourceLoggerManager.getLogger.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        }
        StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
        StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        return logger;
    }

    /**
     * tag and level are passed through unchanged; every call site in this class passes level 1 and
     * the tag from the ADAPTER_CALLBACK wrapper.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
            // ironSourceLoggerManager comes from the getLogger wrapper, and this call is reached only on the same
            // enabled check, so it uses the real logger.
            ironSourceLoggerManager.log(tag, message, level);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        }
    }

    /**
     * When the check fails nothing is called and no measurement is started, so the close event is
     * dropped silently.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20(RewardedVideoSmashListener rewardedVideoSmashListener){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
            rewardedVideoSmashListener.onRewardedVideoAdClosed();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
        }
    }

    /**
     * Same gate-and-measure shape as the close wrapper; a failed check drops the open event.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdOpened_bf0528ecda515b4304b7199385a53a08(RewardedVideoSmashListener rewardedVideoSmashListener){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
            rewardedVideoSmashListener.onRewardedVideoAdOpened();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
        }
    }

    /**
     * Takes no reward data, matching onUserEarnedReward, which forwards only the event itself.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdRewarded_66244bd906d9f36df9f830733657d124(RewardedVideoSmashListener rewardedVideoSmashListener){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdRewarded()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdRewarded()V");
            rewardedVideoSmashListener.onRewardedVideoAdRewarded();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdRewarded()V");
        }
    }

    /**
     * Forwards the error object exactly as received; the message and code are fixed by the caller.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdShowFailed_c0a609d3790410cfb10b8799fa42999f(RewardedVideoSmashListener rewardedVideoSmashListener, IronSourceError error){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            rewardedVideoSmashListener.onRewardedVideoAdShowFailed(error);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }
    }

    /**
     * available is passed through unchanged. In this class the only caller passes false.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available){
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
            rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }
    }

    /**
     * Reads the ADAPTER_CALLBACK constant of the tag enum. When the check fails it returns the
     * generateEmptyObject result cast to the tag type instead, and the log wrapper receives it but
     * calls log only when its own check passes.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(){
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_CALLBACK;
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            return tag;
        } else {
            return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
    }
}
