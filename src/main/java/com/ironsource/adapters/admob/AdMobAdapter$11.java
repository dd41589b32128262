/*
 * Google Mobile Ads banner listener that forwards each AdView event for one ad unit to the
 * ironSource BannerSmashListener stored in the adapter under that ad unit id. Every callback first
 * logs the event with the ADAPTER_CALLBACK tag. It then checks that an adapter map holds the id
 * before fetching the listener, so events for an unknown id are only logged. Each ironSource call
 * runs through a static wrapper that writes a debug line and checks whether the
 * "com.supersonicads" SDK is enabled in DexBridge. If it is, the wrapper times the real call with
 * StartTimeStats measures keyed by the method signature.
 */
package com.ironsource.adapters.admob;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Holds the adapter, the ad unit id used as the lookup key, and the AdView that onAdLoaded hands
 * to the listener; all three are fixed at construction.
 */
class AdMobAdapter$11 extends AdListener {
    final AdMobAdapter adapter;
    final String adUnitId;
    final AdView adView;
    
    AdMobAdapter$11(final AdMobAdapter adapter, final String adUnitId, final AdView adView) {
        super();
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.adView = adView;
    }
    
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // When the SDK is disabled, getLogger and the tag wrapper return DexBridge empty objects,
        // and the log wrapper then returns before touching them, so nothing is logged.
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdClosed " + this.adUnitId, 1);
        // The dismissed event reaches a listener only if the map from access$2800 contains this ad
        // unit id; the listener itself is read from the map returned by access$2900.
        if (AdMobAdapter.access$2800(this.adapter).containsKey(this.adUnitId)) {
            safedk_BannerSmashListener_onBannerAdScreenDismissed_07f17ec14c1873cc81e3ed35e0ac0f8b((BannerSmashListener) AdMobAdapter.access$2900(this.adapter).get(this.adUnitId));
        }
    }
    
    @Override
    public void onAdFailedToLoad(final int errorCode) {
        super.onAdFailedToLoad(errorCode);
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdFailedToLoad: " + errorCode + " " + this.adUnitId, 1);
        // The failure is forwarded only for ids present in the map from access$3000; otherwise
        // only the log line above remains.
        if (AdMobAdapter.access$3000(this.adapter).containsKey(this.adUnitId)) {
            // The message joins the text from access$1100 for this code with the code in
            // parentheses; for code 2 and text T it reads "T( 2 )", with no space before the
            // opening parenthesis.
            final String errorMessage = AdMobAdapter.access$1100(this.adapter, errorCode) + "( " + errorCode + " )";
            IronSourceError ironSourceError;
            // code 3 (no fill) is reported with error 606
            if (errorCode == 3) {
                ironSourceError = safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(606, errorMessage);
            }
            else {
                // Every other code becomes the generic load-failed error that ErrorBuilder builds
                // from the same message.
                ironSourceError = safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(errorMessage);
            }
            // If the SDK is disabled, both error wrappers return null, but this wrapper then
            // returns early as well, so a null error never reaches the listener.
            safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e((BannerSmashListener) AdMobAdapter.access$3100(this.adapter).get(this.adUnitId), ironSourceError);
        }
    }
    
    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdLeftApplication " + this.adUnitId, 1);
        // Checks the id against the map from access$3200; the listener for each of the two calls
        // below is fetched separately, through access$3300 and access$3400.
        if (AdMobAdapter.access$3200(this.adapter).containsKey(this.adUnitId)) {
            // A left-application event is reported to the same ad unit's listener as a click
            // followed by left-application, in that order.
            safedk_BannerSmashListener_onBannerAdClicked_856e34a612a780f46585c6ce653b92fc((BannerSmashListener) AdMobAdapter.access$3300(this.adapter).get(this.adUnitId));
            safedk_BannerSmashListener_onBannerAdLeftApplication_e26d276101c7c2f054c22ef27a9b366a((BannerSmashListener) AdMobAdapter.access$3400(this.adapter).get(this.adUnitId));
        }
    }
    
    @Override
    public void onAdOpened() {
        super.onAdOpened();
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdOpened " + this.adUnitId, 1);
        if (AdMobAdapter.access$3500(this.adapter).containsKey(this.adUnitId)) {
            // Opening the ad's full screen maps to onBannerAdScreenPresented, and onAdClosed sends
            // the matching dismissed event.
            safedk_BannerSmashListener_onBannerAdScreenPresented_c4211e001d767c4d1dca91faac6f6a1d((BannerSmashListener) AdMobAdapter.access$3600(this.adapter).get(this.adUnitId));
        }
    }
    
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92(), safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd(), "onAdLoaded " + this.adUnitId, 1);
        // The layout params are built only when the id is known, and a fresh set is made for each
        // load.
        if (AdMobAdapter.access$3700(this.adapter).containsKey(this.adUnitId)) {
            // The AdView is sized to its content rather than stretched to fill its container.
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // 17 is Gravity.CENTER, so the banner is centred both horizontally and vertically in
            // its FrameLayout parent.
            layoutParams.gravity = 17;
            // The AdView passed to the constructor is handed over with these params, so the
            // listener receives the very view that loaded.
            safedk_BannerSmashListener_onBannerAdLoaded_6f1b35ea418263df420e7d800ca9ec57((BannerSmashListener) AdMobAdapter.access$3800(this.adapter).get(this.adUnitId), this.adView, layoutParams);
        }
    }
    
    /**
     * Forwards a click to the listener only when the "com.supersonicads" SDK is enabled; otherwise
     * it writes the debug line and returns without calling anything.
     */
    public static void safedk_BannerSmashListener_onBannerAdClicked_856e34a612a780f46585c6ce653b92fc(final BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdClicked()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        // The measure is keyed by the JVM method signature, and stopMeasure uses the same string
        // to close it.
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdClicked()V");
        bannerSmashListener.onBannerAdClicked();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdClicked()V");
    }
    
    /**
     * Same guard and timing as the click wrapper, applied to the left-application event.
     */
    public static void safedk_BannerSmashListener_onBannerAdLeftApplication_e26d276101c7c2f054c22ef27a9b366a(final BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLeftApplication()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLeftApplication()V");
        bannerSmashListener.onBannerAdLeftApplication();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLeftApplication()V");
    }
    
    /**
     * Passes the error through unchanged to onBannerAdLoadFailed when the SDK is enabled.
     */
    public static void safedk_BannerSmashListener_onBannerAdLoadFailed_d1990dce1974d9056cb7589ce4a8733e(final BannerSmashListener bannerSmashListener, final IronSourceError error) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        bannerSmashListener.onBannerAdLoadFailed(error);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
    }
    
    /**
     * Forwards the view and layout params exactly as given; no new objects are made here.
     */
    public static void safedk_BannerSmashListener_onBannerAdLoaded_6f1b35ea418263df420e7d800ca9ec57(final BannerSmashListener bannerSmashListener, final View view, final FrameLayout.LayoutParams params) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoaded(Landroid/view/View;Landroid/widget/FrameLayout$LayoutParams;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoaded(Landroid/view/View;Landroid/widget/FrameLayout$LayoutParams;)V");
        bannerSmashListener.onBannerAdLoaded(view, params);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdLoaded(Landroid/view/View;Landroid/widget/FrameLayout$LayoutParams;)V");
    }
    
    /**
     * Guarded, timed forwarder for the dismissed event; when the SDK is disabled, the call is
     * dropped and only the debug line is written.
     */
    public static void safedk_BannerSmashListener_onBannerAdScreenDismissed_07f17ec14c1873cc81e3ed35e0ac0f8b(final BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenDismissed()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenDismissed()V");
        bannerSmashListener.onBannerAdScreenDismissed();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenDismissed()V");
    }
    
    /**
     * Guarded, timed forwarder for the presented event, which onAdOpened uses.
     */
    public static void safedk_BannerSmashListener_onBannerAdScreenPresented_c4211e001d767c4d1dca91faac6f6a1d(final BannerSmashListener bannerSmashListener) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenPresented()V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenPresented()V");
        bannerSmashListener.onBannerAdScreenPresented();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/BannerSmashListener;->onBannerAdScreenPresented()V");
    }
    
    /**
     * Returns null instead of building an error when the SDK is disabled, so the result may be
     * null.
     */
    public static IronSourceError safedk_ErrorBuilder_buildLoadFailedError_c889e48684ca78b84b9e7ef8d938eaad(final String message) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        final IronSourceError error = ErrorBuilder.buildLoadFailedError(message);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/utils/ErrorBuilder;->buildLoadFailedError(Ljava/lang/String;)Lcom/ironsource/mediationsdk/logger/IronSourceError;");
        return error;
    }
    
    /**
     * Constructs an IronSourceError with the given code and message inside the timed section, and
     * returns null when the SDK is disabled.
     */
    public static IronSourceError safedk_IronSourceError_init_9ffde3a8c9e7435910e2cdd95c3e888b(final int errorCode, final String errorMessage) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        final IronSourceError ironSourceError = new IronSourceError(errorCode, errorMessage);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceError;-><init>(ILjava/lang/String;)V");
        return ironSourceError;
    }
    
    /**
     * When the SDK is disabled, it returns a placeholder from DexBridge.generateEmptyObject
     * instead of the real logger; the log wrapper never calls methods on it because it checks the
     * same flag first.
     */
    public static IronSourceLoggerManager safedk_IronSourceLoggerManager_getLogger_5e9de717cbbbb3c4c831739814745a92() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLoggerManager)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        final IronSourceLoggerManager logger = IronSourceLoggerManager.getLogger();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->getLogger()Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;");
        return logger;
    }
    
    /**
     * All arguments are evaluated before this guard runs, so getLogger and the tag wrapper still
     * run and write their own debug lines even when this call is then skipped.
     */
    public static void safedk_IronSourceLoggerManager_log_bb263913898dcfce754c0ecef2751c3b(final IronSourceLoggerManager ironSourceLoggerManager, final IronSourceLogger.IronSourceTag tag, final String message, final int level) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
        ironSourceLoggerManager.log(tag, message, level);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLoggerManager;->log(Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;Ljava/lang/String;I)V");
    }
    
    /**
     * Reads the ADAPTER_CALLBACK enum constant inside a timed section, so even this static field
     * read is measured; when the SDK is disabled, the caller gets a placeholder instead.
     */
    public static IronSourceLogger.IronSourceTag safedk_getSField_IronSourceLogger$IronSourceTag_ADAPTER_CALLBACK_9c37327d0ec8b3ac9b29eaaea15ceafd() {
        Logger.d("ironSource|SafeDK: SField> Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (IronSourceLogger.IronSourceTag)DexBridge.generateEmptyObject("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        }
        final StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads", "Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        final IronSourceLogger.IronSourceTag tag = IronSourceLogger.IronSourceTag.ADAPTER_CALLBACK;
        instance.stopMeasure("Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;->ADAPTER_CALLBACK:Lcom/ironsource/mediationsdk/logger/IronSourceLogger$IronSourceTag;");
        return tag;
    }
}
