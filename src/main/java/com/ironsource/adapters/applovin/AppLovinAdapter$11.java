/*
 * Runnable that builds an AppLovin banner for one zone and starts loading it. It picks a size and
 * layout params, creates an AppLovinAdView and wires one ALBannerListener to all four of its event
 * hooks. It then records the smash listener, view, layout params and AppLovin listener in four
 * adapter maps keyed by the zone id. Loading goes through the view itself when there is no zone,
 * or through the ad service for the zone. Any exception becomes a load-failed error for the
 * listener. The static helpers wrap each ironSource call with logging, the com.supersonicads
 * enabled check and StartTimeStats timing.
 */
package com.ironsource.adapters.applovin;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class AppLovinAdapter$11
  implements Runnable
{
  final AppLovinAdapter adapter;
  final String zoneId;
  final IronSourceBannerLayout banner;
  /**
   * Size requested for a zoneless banner; it is ignored when a zone id is given.
   */
  final AppLovinAdSize bannerSize;
  final BannerSmashListener listener;

  AppLovinAdapter$11(AppLovinAdapter adapter, String zoneId, IronSourceBannerLayout banner, AppLovinAdSize bannerSize, BannerSmashListener listener) {
    this.adapter = adapter;
    this.zoneId = zoneId;
    this.banner = banner;
    this.bannerSize = bannerSize;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    try
    {
      FrameLayout.LayoutParams layoutParams;
      AppLovinAdView adView;
      // Without a zone the requested size is used, a zone always gets the standard banner size
      if (TextUtils.isEmpty(this.zoneId)) {
        // access$1000 receives the ironSource size, the AppLovin size and the banner's activity,
        // and its result becomes the layout params stored for this zone.
        layoutParams = AppLovinAdapter.access$1000(this.adapter, safedk_IronSourceBannerLayout_getSize_831a5593eb22669d53dd3d723c2ce714(this.banner), this.bannerSize, safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(this.banner));
        adView = new AppLovinAdView(AppLovinAdapter.access$100(this.adapter), this.bannerSize, safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(this.banner));
      } else {
        // The ironSource size here comes through the wrapper, so it is null whenever the
        // com.supersonicads check fails.
        layoutParams = AppLovinAdapter.access$1000(this.adapter, safedk_getSField_ISBannerSize_BANNER_fda04eeb98c992b38a14ae91d6cd8d29(), AppLovinAdSize.BANNER, safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(this.banner));
        adView = new AppLovinAdView(AppLovinAdapter.access$100(this.adapter), AppLovinAdSize.BANNER, safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(this.banner));
      }
      // One listener object serves load, click, display and view events, and is also the callback
      // for the zone request below.
      AppLovinAdapter.ALBannerListener applovinListener = this.adapter.new ALBannerListener(this.zoneId);
      adView.setAdLoadListener(applovinListener);
      adView.setAdClickListener(applovinListener);
      adView.setAdDisplayListener(applovinListener);
      adView.setAdViewEventListener(applovinListener);
      // All four entries share the zone id as key, including an empty one, so the listener, view,
      // layout params and AppLovin listener of a zone can be found together; they are stored
      // before loading starts.
      AppLovinAdapter.access$1100(this.adapter).put(this.zoneId, this.listener);
      AppLovinAdapter.access$1200(this.adapter).put(this.zoneId, adView);
      AppLovinAdapter.access$1300(this.adapter).put(this.zoneId, layoutParams);
      AppLovinAdapter.access$1400(this.adapter).put(this.zoneId, applovinListener);
      // Zoneless banners load through the view, which reports to the listener set above; zoned
      // banners ask the ad service directly with applovinListener as the callback.
      if (TextUtils.isEmpty(this.zoneId)) {
        adView.loadNextAd();
      } else {
        AppLovinAdapter.access$100(this.adapter).getAdService().loadNextAdForZoneId(this.zoneId, applovinListener);
      }
    }
    catch (Exception e)
    {
      // Any exception from view creation, the map writes or the load start ends here; for provider
      // name P and message m the error text is "P loadBanner exception m".
      safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e(this.listener, safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(this.adapter.getProviderName() + " loadBanner exception " + e.getMessage()));
    }
  }

    /**
     * Forwards the failure, timed, only when com.supersonicads is reported enabled; otherwise it
     * only logs.
     */
    public static void safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e(BannerSmashListener bannerSmashListener, IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (DexBridge.isSDKEnabled("com.supersonicads")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            bannerSmashListener.onBannerAdLoadFailed(error);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }
    }

    /**
     * Returns null without building an error when the check fails; otherwise it times
     * ErrorBuilder.buildLoadFailedError.
     */
    public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        IronSourceError error = ErrorBuilder.buildLoadFailedError(errorMessage);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        return error;
    }

    /**
     * When the check fails, it returns DexBridge's generated empty Activity instead of reading the
     * banner's activity.
     */
    public static Activity safedk_IronSourceBannerLayout_getActivity_07a8ee0915e5e958b19ef92244e24579(IronSourceBannerLayout ironSourceBannerLayout) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (Activity) DexBridge.generateEmptyObject("Landroid/app/Activity;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        Activity activity = ironSourceBannerLayout.getActivity();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getActivity()Landroid/app/Activity;");
        return activity;
    }

    /**
     * Returns null when the check fails, so access$1000 then receives a null ironSource size.
     */
    public static ISBannerSize safedk_IronSourceBannerLayout_getSize_831a5593eb22669d53dd3d723c2ce714(IronSourceBannerLayout ironSourceBannerLayout) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getSize()Lcom/ironsource/mediationsdk/ISBannerSize;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getSize()Lcom/ironsource/mediationsdk/ISBannerSize;");
        ISBannerSize size = ironSourceBannerLayout.getSize();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceBannerLayout;->getSize()Lcom/ironsource/mediationsdk/ISBannerSize;");
        return size;
    }

    /**
     * Reads the static ISBannerSize.BANNER through the same log, check and timing steps, and
     * returns null when the check fails.
     */
    public static ISBannerSize safedk_getSField_ISBannerSize_BANNER_fda04eeb98c992b38a14ae91d6cd8d29() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/ISBannerSize;->BANNER:Lcom/ironsource/mediationsdk/ISBannerSize;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads","Lcom/ironsource/mediationsdk/ISBannerSize;->BANNER:Lcom/ironsource/mediationsdk/ISBannerSize;");
        ISBannerSize size = ISBannerSize.BANNER;
        instance.stopMeasure("Lcom/ironsource/mediationsdk/ISBannerSize;->BANNER:Lcom/ironsource/mediationsdk/ISBannerSize;");
        return size;
    }
}
