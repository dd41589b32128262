/*
 * Reports clicks on an interstitial ad to the ironSource interstitial listener registered for the
 * zone of the enclosing AppLovinAdapter$7 object. The adapter and zone id are read from parent
 * when each click arrives, and the listener is looked up in the map that access$700 returns. The
 * static wrapper calls onInterstitialAdClicked only while DexBridge reports the SDK enabled, and
 * times the call with StartTimeStats.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$7$1
  implements AppLovinAdClickListener
{
  /**
   * Enclosing object that supplies both the adapter and the zone id; neither is copied here.
   */
  final AppLovinAdapter$7 parent;
  
  AppLovinAdapter$7$1(AppLovinAdapter$7 parent)
  {
    this.parent = parent;
  }
  
  @Override
  public void adClicked(AppLovinAd ad)
  {
    // Unlike the rewarded click listener, nothing is logged first, and a click for a zone with no
    // listener entry is dropped.
    if (AppLovinAdapter.access$700(this.parent.adapter).containsKey(this.parent.zoneId)) {
      safedk_InterstitialSmashListener_onInterstitialAdClicked_4cfd0240a70a97c4de163d5e3697224b((InterstitialSmashListener)AppLovinAdapter.access$700(this.parent.adapter).get(this.parent.zoneId));
    }
  }
  
  public static void safedk_InterstitialSmashListener_onInterstitialAdClicked_4cfd0240a70a97c4de163d5e3697224b(InterstitialSmashListener interstitialSmashListener)
  {
    Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
    if (!DexBridge.isSDKEnabled("com.supersonicads")) {
      return;
    }
    StartTimeStats instance = StartTimeStats.getInstance();
    instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
    interstitialSmashListener.onInterstitialAdClicked();
    instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialSmashListener;->onInterstitialAdClicked()V");
  }
}
