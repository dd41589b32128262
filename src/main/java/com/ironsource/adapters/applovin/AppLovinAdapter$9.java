/*
 * Load listener for one interstitial zone, called back by AppLovin. A received ad is logged with a
 * fixed message, then stored with a true ready flag under the zone id captured at construction,
 * and only after that is readiness reported to the mediation listener. A failed load turns the
 * adapter's error text and the numeric code into a load-failed error, reports it, and afterwards
 * sets the zone's ready flag to false. Calls into the mediation SDK go through static wrappers
 * that log a debug line, return early when "com.supersonicads" is disabled (with null or a
 * DexBridge-generated object where a value is expected), and otherwise time the call with
 * StartTimeStats.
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

class AppLovinAdapter$9
  implements AppLovinAdLoadListener
{
  final AppLovinAdapter adapter;
  final InterstitialSmashListener listener;
  /**
   * Key for the loaded-ad and ready maps; the received ad is never asked for its zone here.
   */
  final String zoneId;
  
  AppLovinAdapter$9(AppLovinAdapter adapter, InterstitialSmashListener listener, String zoneId)
  {
    this.adapter = adapter;
    this.listener = listener;
    this.zoneId = zoneId;
  }
  
  public void adReceived(AppLovinAd ad)
  {
    // The message carries no zone id. The logger, the tag and the log call are each fetched
    // through their own wrapper, so each one is gated and timed separately.
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e(), "Interstitial adReceived", 1);
    // Keyed by the captured zoneId, the same key the ready flag uses on the next line.
    AppLovinAdapter.getLoadedAds(this.adapter).put(this.zoneId, ad);
    AppLovinAdapter.getAdReadyMap(this.adapter).put(this.zoneId, Boolean.valueOf(true));
    // Readiness is reported after the ad and flag are stored, so a show started synchronously
    // from the callback finds both.
    safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a(this.listener);
  }
  
  public void failedToReceiveAd(int errorCode)
  {
    // Example: with error text T from getErrorString and code -1, the message reads "T( -1 )".
    String errorMessage = AppLovinAdapter.getErrorString(this.adapter, errorCode) + "( " + errorCode + " )";
    // The builder wrapper runs first and yields null when the SDK is disabled; the failure wrapper
    // tests the same flag and in that state returns without reaching the listener.
    safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(this.listener, safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(errorMessage));
    // Set only after the failure is reported, so anything the listener does synchronously still
    // sees the zone's prior flag; any ad stored earlier for the zone stays in the loaded-ad map.
    AppLovinAdapter.getAdReadyMap(this.adapter).put(this.zoneId, Boolean.valueOf(false));
  }
  
  // Instrumented calls below: skipped while the SDK is disabled, otherwise timed
  public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String errorMessage)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // A disabled SDK makes this return null rather than an error object.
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
    // Whatever the builder wrapper returned, null included, is passed on to the listener
    // unchanged.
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
    // Only the listener call sits between start and stop, which share the same signature string as
    // key.
    interstitialSmashListener.onInterstitialAdReady();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
  }
  
  public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92()
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // With the SDK disabled, the returned logger is an object DexBridge builds from the type
      // descriptor, not the real one; the log wrapper tests the same flag before calling log.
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
    // No try/finally surrounds this call, so if log throws, stopMeasure is skipped and the
    // exception reaches the caller.
    ironSourceLoggerManager.log(tag, message, level);
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
  }
  
  public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_INTERNAL_5f98a31d644b8879fbd2533f32f15d1e()
  {
    Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      // A disabled SDK gives a DexBridge-generated object of the tag type in place of the real
      // constant.
      return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    // The static field read is wrapped just like a method call, so it too is logged, gated and
    // timed.
    IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.INTERNAL;
    instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->INTERNAL:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    return tag;
  }
}
