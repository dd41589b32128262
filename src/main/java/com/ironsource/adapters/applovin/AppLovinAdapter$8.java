/*
 * Load listener for one interstitial zone, called back by AppLovin. When an ad arrives it logs the
 * zone id that the adapter reads from the ad, stores the ad and a true ready flag under the
 * captured zone id, then reports readiness to the mediation listener. When loading fails it builds
 * a load-failed error from the adapter's error text plus the numeric code, reports it, and then
 * sets the zone's ready flag to false. Each call into the mediation SDK goes through a static
 * wrapper that writes a debug log line, returns early when the "com.supersonicads" SDK is disabled
 * (with null or a DexBridge-generated object for value-returning calls), and otherwise times the
 * call with StartTimeStats.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$8
  implements AppLovinAdLoadListener
{
  final AppLovinAdapter adapter;
  final InterstitialSmashListener listener;
  /**
   * Key for both the loaded-ad map and the ready map; it is captured at construction, not read
   * from the received ad.
   */
  final String zoneId;
  
  AppLovinAdapter$8(AppLovinAdapter adapter, InterstitialSmashListener listener, String zoneId)
  {
    this.adapter = adapter;
    this.listener = listener;
    this.zoneId = zoneId;
  }
  
  public void adReceived(AppLovinAd ad)
  {
    // The zone id in the log text comes from the ad through getZoneId, while the map writes below
    // use the captured zoneId. Getting the logger, reading the tag and logging are three separate
    // wrappers, each gated and timed on its own.
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "Interstitial adReceived zoneId=" + AppLovinAdapter.getZoneId(this.adapter, ad), 1);
    // The ad and ready flag are stored before the listener hears of readiness, so a show triggered
    // synchronously from the callback finds both.
    AppLovinAdapter.getLoadedAds(this.adapter).put(this.zoneId, ad);
    AppLovinAdapter.getAdReadyMap(this.adapter).put(this.zoneId, Boolean.valueOf(true));
    safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a(this.listener);
  }
  
  public void failedToReceiveAd(int errorCode)
  {
    // Example: if getErrorString returns text T for code 5, the message is "T( 5 )", with no space
    // between the text and the opening parenthesis.
    String errorMessage = AppLovinAdapter.getErrorString(this.adapter, errorCode) + "( " + errorCode + " )";
    // The error is built before the failure wrapper runs. When the SDK is disabled the builder
    // wrapper returns null, and the failure wrapper, which checks the same flag, returns before
    // calling the listener.
    safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(this.listener, safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(errorMessage));
    // Cleared only after the listener has heard of the failure, so code run synchronously inside
    // that callback still sees the zone's earlier flag. The loaded-ad entry for the zone is left
    // untouched; only the flag changes.
    AppLovinAdapter.getAdReadyMap(this.adapter).put(this.zoneId, Boolean.valueOf(false));
  }
  
  // Instrumented calls below: skipped while the SDK is disabled, otherwise timed
  public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String errorMessage)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // Callers get null instead of an error object whenever the SDK is disabled.
      return null;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    IronSourceError error = ErrorBuilder.buildLoadFailedError(errorMessage);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    return error;
  }
  
  public static void safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(InterstitialSmashListener interstitialSmashListener, IronSourceError error)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    // The error is handed to the listener as built, including a null one if the builder wrapper
    // returned null.
    interstitialSmashListener.onInterstitialAdLoadFailed(error);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
  }
  
  public static void safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
    // Timing covers only the listener call; start and stop are keyed by the same method signature
    // string.
    interstitialSmashListener.onInterstitialAdReady();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
  }
  
  public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92()
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // When disabled, the caller gets an object that DexBridge generates from the type descriptor
      // instead of the real logger; the log wrapper checks the same flag before using any logger.
      return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    return logger;
  }
  
  public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    // Tag, message and level are passed through unchanged.
    ironSourceLoggerManager.log(tag, message, level);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
  }
  
  public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e()
  {
    Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // As with the logger, a disabled SDK yields a DexBridge-generated object of the tag type
      // instead of the real constant.
      return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    // Even this plain enum constant read is wrapped, so the static field access is logged, gated
    // and timed like a method call.
    IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.INTERNAL;
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    return tag;
  }
}
