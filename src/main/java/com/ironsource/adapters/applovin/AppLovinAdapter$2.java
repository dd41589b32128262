/*
 * AppLovin load callback for one zone that reports rewarded-video availability to the listener the
 * adapter holds for that zone in its access$300 map: true when an ad is received, false on
 * failure. The lookup happens at callback time, so the listener present when the callback fires is
 * the one that counts, not the one present when the load started. Reports go through a wrapper
 * that logs the call, checks com.supersonicads with DexBridge and times the call.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$2
  implements AppLovinAdLoadListener
{
  final AppLovinAdapter adapter;
  final String zoneId;

  AppLovinAdapter$2(AppLovinAdapter adapter, String zoneId) {
    this.adapter = adapter;
    this.zoneId = zoneId;
  }
  
  @Override
  public void adReceived(AppLovinAd ad)
  {
    // With no entry for the zone, the ad arrival is dropped without any report.
    if (AppLovinAdapter.access$300(this.adapter).containsKey(this.zoneId)) {
      safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(this.zoneId), true);
    }
  }
  
  @Override
  public void failedToReceiveAd(int errorCode)
  {
    // The error code is not used; any failure reports only unavailable.
    if (AppLovinAdapter.access$300(this.adapter).containsKey(this.zoneId)) {
      safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener)AppLovinAdapter.access$300(this.adapter).get(this.zoneId), false);
    }
  }

    /**
     * Skips the listener entirely when the com.supersonicads check fails.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
            rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }
    }
}
