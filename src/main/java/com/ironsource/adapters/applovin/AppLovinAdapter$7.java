/*
 * Runnable that, when run, initializes the adapter's AppLovin SDK for the given activity and key,
 * creates an interstitial dialog from that SDK instance, stores the dialog in the adapter's
 * interstitial map under the captured zone id with click and display listeners attached, and only
 * then reports init success to the mediation listener through a wrapper that logs, gates and times
 * the call.
 */
package com.ironsource.adapters.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$7
  implements Runnable
{
  final AppLovinAdapter adapter;
  final Activity activity;
  final String sdkKey;
  final String zoneId;
  final InterstitialSmashListener listener;
  
  AppLovinAdapter$7(AppLovinAdapter adapter, Activity activity, String sdkKey, String zoneId, InterstitialSmashListener listener)
  {
    this.adapter = adapter;
    this.activity = activity;
    this.sdkKey = sdkKey;
    this.zoneId = zoneId;
    this.listener = listener;
  }
  
  public void run()
  {
    // Runs before the create call so that getAppLovinSdk below is read after initialization for
    // this activity and key.
    AppLovinAdapter.initSdk(this.adapter, this.activity, this.sdkKey);
    AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinAdapter.getAppLovinSdk(this.adapter), this.activity);
    // Keyed by the zone id this runnable was built with.
    AppLovinAdapter.getInterstitialAds(this.adapter).put(this.zoneId, dialog);
    dialog.setAdClickListener(new AppLovinAdapter$7$1(this));
    dialog.setAdDisplayListener(new AppLovinAdapter$7$2(this));
    // Success is reported last, once the dialog is stored and its listeners are set; if the SDK is
    // disabled the wrapper returns and no success reaches the listener.
    safedk_InterstitialSmashListener_onInterstitialInitSuccess_eb532f7e738c1af44da5fb729b0a32da(this.listener);
  }
  
  // Instrumented call: skipped while the SDK is disabled, otherwise timed
  public static void safedk_InterstitialSmashListener_onInterstitialInitSuccess_eb532f7e738c1af44da5fb729b0a32da(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    // There is no try/finally, so an exception thrown by the listener propagates and stopMeasure
    // is not reached for that call.
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
    interstitialSmashListener.onInterstitialInitSuccess();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialInitSuccess()V");
  }
}
