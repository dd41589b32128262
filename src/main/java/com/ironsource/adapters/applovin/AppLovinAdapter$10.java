/*
 * Runnable for banner init: it runs the adapter's access$000 step with the activity and SDK key,
 * then reports banner init success to the listener.
 */
package com.ironsource.adapters.applovin;

import android.app.Activity;

import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$10
  implements Runnable
{
  final AppLovinAdapter adapter;
  final Activity activity;
  final String sdkKey;
  final BannerSmashListener listener;

  AppLovinAdapter$10(AppLovinAdapter adapter, Activity activity, String sdkKey, BannerSmashListener listener) {
    this.adapter = adapter;
    this.activity = activity;
    this.sdkKey = sdkKey;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    // Init success follows this call with no check; if access$000 throws, the exception leaves run
    // and no success is reported.
    AppLovinAdapter.access$000(this.adapter, this.activity, this.sdkKey);
    safedk_BannerSmashListener_onBannerInitSuccess_a59665e6a8321e57bb0bbbb0faec5cff(this.listener);
  }

    /**
     * Logs the call and forwards onBannerInitSuccess, timed between startMeasure and stopMeasure,
     * only when DexBridge reports com.supersonicads enabled; otherwise the listener is not called.
     */
    public static void safedk_BannerSmashListener_onBannerInitSuccess_a59665e6a8321e57bb0bbbb0faec5cff(BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
            bannerSmashListener.onBannerInitSuccess();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
        }
    }
}
