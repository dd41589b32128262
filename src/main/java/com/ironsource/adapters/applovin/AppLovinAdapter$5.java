/*
 * Forwards AppLovin display events for rewarded ads to the ironSource listener registered for the
 * ad's zone, and starts preloading the next ad for that zone after one is hidden. adDisplayed and
 * adHidden each log an internal message first. Each then gets the zone id for the ad from the
 * adapter and looks up the listener in the zone-keyed map that access$300 returns. If that map has
 * no entry for the zone, nothing is reported to a listener. Each ironSource call in this class
 * goes through a static safedk_ wrapper, which checks DexBridge.isSDKEnabled and times the call
 * with StartTimeStats.
 */
package com.ironsource.adapters.applovin;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$5
  implements AppLovinAdDisplayListener
{
  /**
   * Enclosing adapter, set once in the constructor; both callbacks read its zone lookup and its
   * zone-keyed maps through it.
   */
  final AppLovinAdapter adapter;
  
  AppLovinAdapter$5(AppLovinAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  @Override
  public void adDisplayed(AppLovinAd ad)
  {
    // Logging at level 1 with the INTERNAL tag comes before the zone check, so the event is logged
    // whether or not a listener matches.
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "adDisplayed", 1);
    // This zone id is the key for both maps used here: the listener map from access$300 and the
    // incentivized interstitial map from access$200.
    String zoneId = AppLovinAdapter.access$500(this.adapter, ad);
    // The containsKey check guards the get and the cast; a display for a zone with no entry is not
    // reported.
    if (AppLovinAdapter.access$300(this.adapter).containsKey(zoneId)) {
      safedk_RewardedVideoSmashListener_onRewardedVideoAdOpened_bf0528ecda515b4304b7199385a53a08((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(zoneId));
    }
  }
  
  @Override
  public void adHidden(AppLovinAd ad)
  {
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "adHidden", 1);
    String zoneId = AppLovinAdapter.access$500(this.adapter, ad);
    if (AppLovinAdapter.access$300(this.adapter).containsKey(zoneId))
    {
      // Availability is set to false before the close is reported, so the listener already sees
      // the zone as unavailable when onRewardedVideoAdClosed arrives; swapping these two calls
      // reverses that order.
      safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(zoneId), false);
      safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(zoneId));
    }
    // This runs whether or not a listener was found: if the zone has an incentivized interstitial,
    // preload starts with an AppLovinAdapter$5$1 callback that holds this object and the zone id.
    if (AppLovinAdapter.access$200(this.adapter).containsKey(zoneId)) {
      ((AppLovinIncentivizedInterstitial)AppLovinAdapter.access$200(this.adapter).get(zoneId)).preload(new AppLovinAdapter$5$1(this, zoneId));
    }
  }
  
  /**
   * Gets the ironSource logger manager. When the SDK is disabled, it skips getLogger and returns
   * the empty object from DexBridge.generateEmptyObject, and nothing is timed.
   */
  public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92()
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return (IronSourceLoggerManager)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }
    // startMeasure takes the SDK key and the call descriptor, while stopMeasure takes only the
    // descriptor; both use the same descriptor string around the single timed call.
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    return logger;
  }
  
  /**
   * Wrapper around ironSourceLoggerManager.log. When the SDK is disabled it returns before logging, so a
   * placeholder manager is never called.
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
   * Tells the listener the ad closed, but only while the SDK is enabled; otherwise it writes the
   * debug line and returns without touching the listener.
   */
  public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdClosed_dd8d2aad1cc584dfecf0407b86e82d20(RewardedVideoSmashListener rewardedVideoSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
    rewardedVideoSmashListener.onRewardedVideoAdClosed();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdClosed()V");
  }
  
  /**
   * Same gate and timing as the close wrapper, for the opened event that adDisplayed sends.
   */
  public static void safedk_RewardedVideoSmashListener_onRewardedVideoAdOpened_bf0528ecda515b4304b7199385a53a08(RewardedVideoSmashListener rewardedVideoSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
    rewardedVideoSmashListener.onRewardedVideoAdOpened();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAdOpened()V");
  }
  
  /**
   * Passes the available flag through unchanged; adHidden is the only caller here, and it always
   * passes false.
   */
  public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
    rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
  }
  
  /**
   * Reads the INTERNAL tag. While the SDK is disabled, it returns a generated empty tag instead,
   * which then reaches a log wrapper that returns early under the same check.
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
