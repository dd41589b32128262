/*
 * Receives AdMob AdListener callbacks for one interstitial ad unit and relays each to the
 * InterstitialSmashListener that AdMobAdapter keeps for that ad unit id. Each callback first logs
 * its name and the ad unit id under the ADAPTER_CALLBACK tag. It then checks a map from one of
 * AdMobAdapter's access$ methods for the id, and forwards only when the id is present. Load
 * success and failure also write true or false into the per-unit Boolean map from access$1400
 * before any forwarding. Every call into the ironSource SDK goes through a static wrapper at the
 * bottom of the class. Each wrapper writes a debug log line, checks DexBridge.isSDKEnabled for
 * "com.supersonicads" and brackets the real call with StartTimeStats measurements.
 */
package com.ironsource.adapters.admob;

import com.google.android.gms.ads.AdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Forwards AdMob interstitial callbacks for one ad unit to its registered ironSource listener.
 */
class AdMobAdListener
  extends AdListener
{
  /**
   * Owning adapter; every callback reads its listener maps and writes its load-flag map through
   * the access$ methods on this object.
   */
  final AdMobAdapter adapter;
  /**
   * Key used in every map lookup and write; it is final and set once, so an instance only ever
   * reports for this one ad unit.
   */
  final String adUnitId;
  
  /**
   * Both arguments are stored as given, with no null check.
   */
  AdMobAdListener(AdMobAdapter adapter, String adUnitId)
  {
    this.adapter = adapter;
    this.adUnitId = adUnitId;
  }
  
  public void onAdClosed()
  {
    // Logging comes before the key check, so the close is logged even when no listener is
    // registered for this unit.
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdClosed " + this.adUnitId, 1);
    // The key check uses the map from access$1200, while the listener itself is fetched through
    // access$1300 and cast to InterstitialSmashListener.
    if (AdMobAdapter.access$1200(this.adapter).containsKey(this.adUnitId)) {
      safedk_InterstitialSmashListener_onInterstitialAdClosed_fed31ca12c8ca37d3ef30be4f86b493f((InterstitialSmashListener)AdMobAdapter.access$1300(this.adapter).get(this.adUnitId));
    }
  }
  
  /**
   * errorCode is the AdMob load error code; access$1100 turns it into the text that starts the
   * message.
   */
  public void onAdFailedToLoad(int errorCode)
  {
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdFailedToLoad " + this.adUnitId, 1);
    // The unit is marked not loaded before the key check, so the flag records the failure whether
    // or not a listener is found.
    AdMobAdapter.access$1400(this.adapter).put(this.adUnitId, Boolean.valueOf(false));
    if (AdMobAdapter.access$1500(this.adapter).containsKey(this.adUnitId))
    {
      // The message is the text from access$1100 followed by the raw code in brackets. For
      // errorCode 3 it ends in "( 3 )", so the numeric code stays visible whatever the text says.
      String errorMessage = AdMobAdapter.access$1100(this.adapter, errorCode) + "( " + errorCode + " )";
      // The error comes from the wrapper, which returns null when the SDK check fails; the
      // load-failed wrapper makes the same check before it touches the listener.
      safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0((InterstitialSmashListener)AdMobAdapter.access$1600(this.adapter).get(this.adUnitId), safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(errorMessage));
    }
  }
  
  /**
   * AdMob's leave-application event is forwarded to ironSource as a click; no other callback here
   * sends a click.
   */
  public void onAdLeftApplication()
  {
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdLeftApplication " + this.adUnitId, 1);
    // Forwards only when access$1700 holds this unit's id; the listener is then taken from
    // access$1800.
    if (AdMobAdapter.access$1700(this.adapter).containsKey(this.adUnitId)) {
      safedk_InterstitialSmashListener_onInterstitialAdClicked_4cfd0240a70a97c4de163d5e3697224b((InterstitialSmashListener)AdMobAdapter.access$1800(this.adapter).get(this.adUnitId));
    }
  }
  
  public void onAdOpened()
  {
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdOpened " + this.adUnitId, 1);
    // A single AdMob open is reported as two ironSource events in this order: opened, then show
    // succeeded. Both events depend on the one key check against access$1900.
    if (AdMobAdapter.access$1900(this.adapter).containsKey(this.adUnitId))
    {
      safedk_InterstitialSmashListener_onInterstitialAdOpened_82e4d1aa89339640e888990d2645a206((InterstitialSmashListener)AdMobAdapter.access$2000(this.adapter).get(this.adUnitId));
      // The listener for show succeeded comes from a second lookup through access$2100, not from
      // the object used for the opened event.
      safedk_InterstitialSmashListener_onInterstitialAdShowSucceeded_3325cac4a24ea2506c7ec27b06d5feab((InterstitialSmashListener)AdMobAdapter.access$2100(this.adapter).get(this.adUnitId));
    }
  }
  
  public void onAdLoaded()
  {
    safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdLoaded " + this.adUnitId, 1);
    // The flag is set to true before readiness is reported, so it already reads true while
    // onInterstitialAdReady runs.
    AdMobAdapter.access$1400(this.adapter).put(this.adUnitId, Boolean.valueOf(true));
    // The key check uses access$2200 and the listener comes from access$2300; with no entry for
    // this unit, the load is only logged and flagged.
    if (AdMobAdapter.access$2200(this.adapter).containsKey(this.adUnitId)) {
      safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a((InterstitialSmashListener)AdMobAdapter.access$2300(this.adapter).get(this.adUnitId));
    }
  }

  /**
   * When the SDK check fails, returns null without building an error; otherwise returns
   * ErrorBuilder's result, with the call timed under the com.supersonicads key.
   */
  public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String message) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return null;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    IronSourceError result = ErrorBuilder.buildLoadFailedError(message);
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
    return result;
  }

  /**
   * Pattern shared by every void wrapper: debug log, early return with no listener call when the
   * SDK is disabled, otherwise the call between startMeasure and stopMeasure. The listener
   * argument is not null-checked.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdClicked_4cfd0240a70a97c4de163d5e3697224b(InterstitialSmashListener interstitialSmashListener) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
    interstitialSmashListener.onInterstitialAdClicked();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
  }

  /**
   * Same pattern, forwarding the close to onInterstitialAdClosed.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdClosed_fed31ca12c8ca37d3ef30be4f86b493f(InterstitialSmashListener interstitialSmashListener) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
    interstitialSmashListener.onInterstitialAdClosed();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
  }

  /**
   * The error is passed through unchanged; when the SDK is disabled the listener is not called, so
   * a null error built under the same check never reaches it.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdLoadFailed_6dc9f9bed5f8d216fe34de8857e8d1d0(InterstitialSmashListener interstitialSmashListener, IronSourceError error) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    interstitialSmashListener.onInterstitialAdLoadFailed(error);
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
  }

  /**
   * Same pattern for onInterstitialAdOpened; onAdOpened calls it before the show-succeeded
   * wrapper.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdOpened_82e4d1aa89339640e888990d2645a206(InterstitialSmashListener interstitialSmashListener) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
    interstitialSmashListener.onInterstitialAdOpened();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
  }

  /**
   * Same pattern for onInterstitialAdReady, used only by onAdLoaded after the flag is set to true.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdReady_e18f402db4df8ae997fb623e08263b0a(InterstitialSmashListener interstitialSmashListener) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
    interstitialSmashListener.onInterstitialAdReady();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdReady()V");
  }

  /**
   * Same pattern for onInterstitialAdShowSucceeded, the second of the two events sent for one
   * open.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdShowSucceeded_3325cac4a24ea2506c7ec27b06d5feab(InterstitialSmashListener interstitialSmashListener) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
    interstitialSmashListener.onInterstitialAdShowSucceeded();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
  }

  /**
   * Every callback calls this first, passing its result straight into the log wrapper.
   */
  public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    // When disabled, returns the object DexBridge.generateEmptyObject produces for the logger type
    // rather than null; the log wrapper then returns early under the same check.
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return (IronSourceLoggerManager)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    IronSourceLoggerManager result = IronSourceLoggerManager.getLogger();
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
    return result;
  }

  /**
   * Passes tag, message and level straight through to IronSourceLoggerManager.log; every caller in
   * this class passes level 1.
   */
  public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level) {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return;
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    ironSourceLoggerManager.log(tag, message, level);
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
  }

  /**
   * Reads the ADAPTER_CALLBACK constant, which tags every callback log line in this class.
   */
  public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd() {
    Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    // As with the logger, a disabled SDK yields the object generateEmptyObject produces for the
    // tag type instead of the real constant.
    if (!DexBridge.isSDKEnabled("com.supersonicads")) return (IronSourceLogger.IronSourceTag)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_CALLBACK;
    StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
    return tag;
  }
}
