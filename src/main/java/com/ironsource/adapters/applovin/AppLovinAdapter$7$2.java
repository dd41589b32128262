/*
 * Forwards display and hide events for an interstitial ad to the ironSource interstitial listener
 * registered for the zone of the enclosing AppLovinAdapter$7 object. Both callbacks ignore the ad
 * argument and take the adapter and zone id from parent. They look up the listener in the map that
 * access$700 returns and report nothing when the zone has no entry. Each listener call goes
 * through a static safedk_ wrapper that skips the call while DexBridge reports the SDK disabled
 * and otherwise times it with StartTimeStats.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$7$2
  implements AppLovinAdDisplayListener
{
  /**
   * Enclosing object whose adapter and zone id are read each time a callback fires.
   */
  final AppLovinAdapter$7 parent;
  
  AppLovinAdapter$7$2(AppLovinAdapter$7 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void adDisplayed(AppLovinAd ad)
  {
    // The zone's presence in the interstitial listener map is checked once, and both reports below
    // depend on it.
    if (AppLovinAdapter.access$700(this.parent.adapter).containsKey(this.parent.zoneId))
    {
      // Opened is reported before show succeeded, so the listener receives these two events in
      // this order for each display.
      safedk_InterstitialSmashListener_onInterstitialAdOpened_82e4d1aa89339640e888990d2645a206((InterstitialSmashListener)AppLovinAdapter.access$700(this.parent.adapter).get(this.parent.zoneId));
      safedk_InterstitialSmashListener_onInterstitialAdShowSucceeded_3325cac4a24ea2506c7ec27b06d5feab((InterstitialSmashListener)AppLovinAdapter.access$700(this.parent.adapter).get(this.parent.zoneId));
    }
  }
  
  @Override
  public void adHidden(AppLovinAd ad)
  {
    // Only the close is reported on hide; availability is not changed and no preload starts,
    // unlike the rewarded hide path.
    if (AppLovinAdapter.access$700(this.parent.adapter).containsKey(this.parent.zoneId)) {
      safedk_InterstitialSmashListener_onInterstitialAdClosed_fed31ca12c8ca37d3ef30be4f86b493f((InterstitialSmashListener)AppLovinAdapter.access$700(this.parent.adapter).get(this.parent.zoneId));
    }
  }
  
  /**
   * Calls onInterstitialAdClosed only while the SDK is enabled and times it; otherwise it writes
   * only the debug line.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdClosed_fed31ca12c8ca37d3ef30be4f86b493f(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
    interstitialSmashListener.onInterstitialAdClosed();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClosed()V");
  }
  
  /**
   * Same gate and timing, for the opened event sent first from adDisplayed.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdOpened_82e4d1aa89339640e888990d2645a206(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
    interstitialSmashListener.onInterstitialAdOpened();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdOpened()V");
  }
  
  /**
   * Same gate and timing, for the show succeeded event that adDisplayed sends right after opened.
   */
  public static void safedk_InterstitialSmashListener_onInterstitialAdShowSucceeded_3325cac4a24ea2506c7ec27b06d5feab(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
    interstitialSmashListener.onInterstitialAdShowSucceeded();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdShowSucceeded()V");
  }
}
