/*
 * Reports the result of one AppLovin rewarded ad load for a single zone as an ironSource
 * availability change: true when an ad arrives, false when loading fails. The listener is looked
 * up at callback time in the access$300 map, reached through the parent's adapter field. Nothing
 * is sent if the zone has no entry.
 */
package com.ironsource.adapters.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$5$1 implements AppLovinAdLoadListener {
    final AppLovinAdapter$5 parent;
    /**
     * The zone is captured when the listener is created. The callbacks use it instead of reading
     * the zone from the ad, which failedToReceiveAd does not receive.
     */
    final String zoneId;

    AppLovinAdapter$5$1(AppLovinAdapter$5 parent, String zoneId) {
        this.parent = parent;
        this.zoneId = zoneId;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        if (AppLovinAdapter.access$300(this.parent.adapter).containsKey(this.zoneId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener) AppLovinAdapter.access$300(this.parent.adapter).get(this.zoneId), true);
        }
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // errorCode is not forwarded; any failure maps to availability false.
        if (AppLovinAdapter.access$300(this.parent.adapter).containsKey(this.zoneId)) {
            safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff((RewardedVideoSmashListener) AppLovinAdapter.access$300(this.parent.adapter).get(this.zoneId), false);
        }
    }

    /**
     * Passes the flag through to onRewardedVideoAvailabilityChanged only while the SDK is enabled,
     * timing the call with StartTimeStats.
     */
    public static void safedk_RewardedVideoSmashListener_onRewardedVideoAvailabilityChanged_bea4beff685ae94280d09cb279af56ff(RewardedVideoSmashListener rewardedVideoSmashListener, boolean available) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats.getInstance().startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
            rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(available);
            StartTimeStats.getInstance().stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoSmashListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }
    }
}
