/*
 * Forwards AppLovin clicks on rewarded ads to the ironSource listener registered for the ad's
 * zone. adClicked first logs an internal message. It then gets the zone id for the ad from the
 * adapter and looks up the listener in the map that access$300 returns; clicks for zones with no
 * entry go unreported. Each ironSource call goes through a static safedk_ wrapper that returns
 * early, or returns an empty object, when DexBridge reports the SDK disabled, and otherwise times
 * the call with StartTimeStats.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$6
  implements AppLovinAdClickListener
{
  /**
   * Enclosing adapter, set once in the constructor; it supplies the zone lookup and the listener
   * map read on each click.
   */
  final AppLovinAdapter adapter;
  
  AppLovinAdapter$6(AppLovinAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void adClicked(AppLovinAd ad)
  {
    // The logger, tag and log call are separate wrapped calls, evaluated in argument order, so
    // each one is checked and timed on its own.
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "adClicked", 1);
    // The zone id for the clicked ad; it is used as the key into the rewarded listener map.
    String zoneId = AppLovinAdapter.access$500(this.adapter, ad);
    // The get and cast run only when the zone has an entry, so a click for an unregistered zone
    // produces only the log line.
    if (AppLovinAdapter.access$300(this.adapter).containsKey(zoneId)) {
      safedk_RewardedVideoSmashListener_onRewardedVideoAdClicked_ab54405f1314cb806548a3d39ec3f2f1((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(zoneId));
    }
  }
  
  /**
   * Gets the logger manager, or a generated empty manager while the SDK is disabled; only the real
   * getLogger call is timed.
   */
  public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92()
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return (IronSourceLoggerManager)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    return logger;
  }
  
  /**
   * Logs only while the SDK is enabled, and times the log call between startMeasure and
   * stopMeasure with the same descriptor string.
   */
  public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    ironSourceLoggerManager.log(tag, message, level);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
  }
  
  /**
   * Sends the click to the listener only while the SDK is enabled; otherwise only the debug line
   * is written.
   */
  public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdClicked_ab54405f1314cb806548a3d39ec3f2f1(RewardedVideoSmashListener rewardedVideoSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClicked()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClicked()V");
    rewardedVideoSmashListener.onRewardedVideoAdClicked();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClicked()V");
  }
  
  /**
   * Returns the INTERNAL tag, or a generated empty tag while the SDK is disabled; only the real
   * field read is timed.
   */
  public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e()
  {
    Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return (IronSourceLogger.IronSourceTag)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.INTERNAL;
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    return tag;
  }
}
