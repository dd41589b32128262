/*
 * Runnable that, when run, passes the adapter, the value from AdMobAdapter.access$000 and the
 * config's "appId" string to AdMobAdapter.access$100, then tells the banner listener that
 * initialization succeeded. The listener call goes through a static wrapper that writes a debug
 * line, skips the call when the "com.supersonicads" SDK is disabled in DexBridge, and otherwise
 * times it with StartTimeStats.
 */
package com.ironsource.adapters.admob;

import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import org.json.JSONObject;

class AdMobAdapter$10 implements Runnable {
    final AdMobAdapter adapter;
    final JSONObject config;
    final BannerSmashListener listener;
    
    AdMobAdapter$10(final AdMobAdapter adapter, final JSONObject config, final BannerSmashListener listener) {
        this.adapter = adapter;
        this.config = config;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // Success is reported only after access$100 returns; if that call throws, the listener is
        // never told.
        AdMobAdapter.access$100(this.adapter, AdMobAdapter.access$000(this.adapter), this.config.optString("appId"));
        safedk_BannerSmashListener_onBannerInitSuccess_a59665e6a8321e57bb0bbbb0faec5cff(this.listener);
    }
    
    public static void safedk_BannerSmashListener_onBannerInitSuccess_a59665e6a8321e57bb0bbbb0faec5cff(final BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
        bannerSmashListener.onBannerInitSuccess();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerInitSuccess()V");
    }
}
