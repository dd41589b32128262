/*
 * Receives AppLovin reward-validation callbacks for rewarded video and turns them into ironSource
 * log lines, and turns a declined view into a close event as well. Each callback gets its logger
 * and tag through the static wrappers below. Those wrappers reach the ironSource SDK only while
 * SafeDK reports "com.supersonicads" enabled. The zone id taken from the ad by access$500 is the
 * key into the map returned by access$300. A zone with no entry in that map gets only the log
 * line.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.Map;

class AppLovinAdapter$3 implements AppLovinAdRewardListener {
    /**
     * Outer adapter whose access$300 map and access$400 and access$500 helpers every callback here
     * consults.
     */
    final AppLovinAdapter adapter;

    AppLovinAdapter$3(AppLovinAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> response) {
        // Quota and rejection outcomes are only logged at level 1 under the INTERNAL tag; no
        // listener is notified, so no reward or close reaches ironSource from these paths.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "userOverQuota", 1);
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "userRewardRejected", 1);
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode) {
        // The message is "validationRequestFailed ", then whatever access$400 returns for the
        // code, then the code in parentheses. For example, code -500 gives
        // "validationRequestFailed X(-500)", where X is that result.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), new StringBuilder().append("validationRequestFailed ").append(AppLovinAdapter.access$400(this.adapter, errorCode)).append("(").append(errorCode).append(")").toString(), 1);
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad) {
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "userDeclinedToViewAd", 1);
        // The zone id drawn from the ad selects which RewardedVideoSmashListener receives the
        // close.
        String zoneId = AppLovinAdapter.access$500(this.adapter, ad);
        // containsKey guards the get, so a zone with no registered listener produces no call
        // instead of handing null to the close wrapper, which dereferences its argument when the
        // SDK is enabled.
        if (AppLovinAdapter.access$300(this.adapter).containsKey(zoneId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20((RewardedVideoSmashListener) AppLovinAdapter.access$300(this.adapter).get(zoneId));
        }
    }

    /**
     * Returns the ironSource logger when SafeDK reports the SDK enabled, timing the call with
     * StartTimeStats. Otherwise it returns the object DexBridge.generateEmptyObject builds for the
     * logger type, so the callbacks above pass the result on without checking enablement
     * themselves.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        // The gate is checked on every call rather than cached here.
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
            // stopMeasure is reached only if getLogger returns normally.
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
            return logger;
        }
        // On the disabled path, the log wrapper re-checks the same gate before touching whatever
        // this returns.
        return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }

    /**
     * Forwards one log entry when the SDK is enabled. When it is disabled, only the SafeDK debug
     * line is written. The caller evaluates the arguments before this gate, so message strings are
     * built either way.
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
     * Delivers onRewardedVideoAdClosed to the given listener only while the SDK is enabled; on
     * that path the listener must be non-null.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20(RewardedVideoSmashListener rewardedVideoSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
            rewardedVideoSmashListener.onRewardedVideoAdClosed();
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
        }
    }

    /**
     * Reads IronSourceTag.INTERNAL under the same gate and timing as the other wrappers. The
     * disabled branch yields DexBridge's empty object for the tag type instead of the enum
     * constant.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.INTERNAL;
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
            return tag;
        }
        return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
}
