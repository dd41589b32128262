/*
 * Runnable that creates and starts loading an AdMob banner for one ad unit. run() builds an AdView
 * on the banner layout's Activity and gives it the size, the ad unit id and an ad listener
 * obtained from the adapter. It stores the view and the BannerSmashListener in two adapter maps
 * keyed by the ad unit id, then calls loadAd with the adapter's AdRequest and logs the call. Any
 * exception in these steps becomes a load-failed error sent to the listener. Each SDK call goes
 * through a static safedk_ wrapper below, which writes a debug line, checks DexBridge.isSDKEnabled
 * for "com.supersonicads", and only then runs and times the call with StartTimeStats.
 */
package com.ironsource.adapters.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AdMobAdapter$12 implements Runnable {
    /**
     * All five values are captured at construction and read only by run(); the instance keeps no
     * other state.
     */
    final AdMobAdapter adapter;
    final IronSourceBannerLayout banner;
    final AdSize size;
    final String adUnitId;
    final BannerSmashListener listener;

    AdMobAdapter$12(AdMobAdapter adapter,IronSourceBannerLayout banner,AdSize size,String adUnitId,BannerSmashListener listener) {
        this.adapter = adapter;
        this.banner = banner;
        this.size = size;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // The Activity comes from the banner layout through the wrapper; when the SDK check
            // fails, the wrapper returns DexBridge.generateEmptyObject for Activity instead of
            // calling getActivity.
            AdView adView = new AdView(safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(this.banner));
            adView.setAdSize(this.size);
            adView.setAdUnitId(this.adUnitId);
            // The listener is built by AdMobAdapter.access$3900 from this very view and id, and it
            // is set before loadAd is called below.
            adView.setAdListener(AdMobAdapter.access$3900(this.adapter, adView, this.adUnitId));
            // View and listener are stored under the ad unit id before the load starts;
            // AdMobAdapter$13 and AdMobAdapter$14 later look the view up in this same access$4000
            // map by id. A second load for the same id replaces the stored entries.
            AdMobAdapter.access$4000(this.adapter).put(this.adUnitId, adView);
            AdMobAdapter.access$4100(this.adapter).put(this.adUnitId, this.listener);
            // The request comes from AdMobAdapter.access$2700, the same source AdMobAdapter$14
            // uses when it reloads a stored view.
            adView.loadAd(AdMobAdapter.access$2700(this.adapter));
            // Reached only if loadAd returned without throwing; the line is logged with the
            // ADAPTER_API tag at level 1 as the provider name, "banner loadAd" and the id.
            safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41(), this.adapter.getProviderName() + "banner loadAd " + this.adUnitId, 1);
        } catch (Exception exc) {
            // Any exception ends up here, including one from getActivity or the AdView
            // constructor, and map entries already put are not removed. A failure is reported only
            // when the SDK check passes; otherwise the error builder returns null and the listener
            // wrapper skips the call.
            safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e(this.listener, safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad("AdMobAdapter loadBanner exception " + exc.getMessage()));
        }
    }

    /**
     * Forwards the failure to the listener and times it. When the SDK is disabled it does nothing,
     * so no failure reaches the listener.
     */
    public static void safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e(BannerSmashListener bannerSmashListener, IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            bannerSmashListener.onBannerAdLoadFailed(error);
            startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }
    }

    /**
     * Returns null instead of an error object when the SDK is disabled; otherwise it builds the
     * load-failed error from the message and times the build.
     */
    public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String message) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        IronSourceError error = ErrorBuilder.buildLoadFailedError(message);
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        return error;
    }

    /**
     * Reads the Activity that hosts the new AdView. The call is timed when the SDK is enabled;
     * otherwise a generated empty Activity is returned.
     */
    public static Activity safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(IronSourceBannerLayout ironSourceBannerLayout) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (Activity) DexBridge.generateEmptyObject("Landroid/app/Activity;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        Activity activity = ironSourceBannerLayout.getActivity();
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        return activity;
    }

    /**
     * Returns the shared IronSourceLoggerManager, or a generated empty one when the SDK is
     * disabled.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLoggerManager) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        return logger;
    }

    /**
     * Writes the message at the given level. When the SDK is disabled, nothing is logged.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(IronSourceLoggerManager ironSourceLoggerManager, IronSourceLogger.IronSourceTag tag, String message, int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats startTimeStats = StartTimeStats.getInstance();
            startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
            ironSourceLoggerManager.log(tag, message, level);
            startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        }
    }

    /**
     * Reads the ADAPTER_API tag constant. When the SDK is disabled, it returns a generated empty
     * tag object instead.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_API_81d139fec40fafffe13168da563a8e41() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLogger.IronSourceTag) DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
        StartTimeStats startTimeStats = StartTimeStats.getInstance();
        startTimeStats.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        IronSourceLogger.IronSourceTag ironSourceTag = IronSourceLogger.IronSourceTag.ADAPTER_API;
        startTimeStats.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_API:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        return ironSourceTag;
    }
}
