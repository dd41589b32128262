/*
 * Receives the result of the preload started by AppLovinAdapter$1 and turns it into a
 * rewarded-video availability report for that task's listener: true when an ad arrives, false on
 * failure. The report goes through a wrapper that logs the call. The wrapper forwards the call,
 * timed by StartTimeStats, only when DexBridge reports the com.supersonicads SDK enabled.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$1$1
  implements AppLovinAdLoadListener
{
  /**
   * The load task that created this callback; only its listener is read here.
   */
  final AppLovinAdapter$1 loadTask;

  AppLovinAdapter$1$1(AppLovinAdapter$1 loadTask) {
    this.loadTask = loadTask;
  }
  
  @Override
  public void adReceived(AppLovinAd ad)
  {
    safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(this.loadTask.listener, true);
  }
  
  @Override
  public void failedToReceiveAd(int errorCode)
  {
    // The AppLovin error code is dropped, so every failure reports only unavailable.
    safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(this.loadTask.listener, false);
  }

    /**
     * When the com.supersonicads check fails, nothing is forwarded, so the listener hears no
     * availability change at all.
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
