/*
 * Bridges the ironSource mediation SDK to Google Mobile Ads for rewarded video, interstitial and
 * banner units. Each ad unit is keyed by the adData "adUnitId" string. Each init method stores the
 * activity and application context, then posts to the main looper to start Google Mobile Ads
 * through initSDK and register the mediation listener under that id. Later load, show, reload and
 * destroy calls find the ad object or listener by the same id. Google ad callbacks update per-id
 * availability maps and forward events to the registered listener. Each request gets the age and
 * consent settings held on the adapter.
 */
package com.ironsource.adapters.admob;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.AdapterUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IntegrationData;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;
import com.ironsource.mediationsdk.utils.ErrorBuilder;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * One adapter instance serves every ad unit of the provider, so all per-unit state lives in
 * concurrent maps keyed by ad unit id. Public entry points lock the instance only while posting to
 * the main thread. The posted bodies run later, outside that lock.
 */
public class AdMobAdapter extends AbstractAdapter {

    /**
     * Adapter version reported by getVersion and placed in the integration data.
     */
    private final static String VERSION = "4.3.3";
    private final static String GitHash = "310e12000";


    /**
     * Google Mobile Ads SDK version this adapter reports through getCoreSDKVersion.
     */
    private static final String CORE_SDK_VERSION = "17.2.0";
    private String IRONSOURCE_REQUEST_AGENT = "ironSource"; //String to be able to distinct ironSource mediation requests
    /**
     * Stays -1 until setAge is called, and createAdRequest adds the child-directed tag only when
     * the value is above -1.
     */
    private int mAge = -1; //default admob age value
    /**
     * Set once, under the instance lock, so that initSDK initializes Google Mobile Ads at most
     * once per adapter instance, even when several ad formats are initialized.
     */
    private Boolean mDidInitSdk = false;
    /**
     * Last activity given to an init method or to onResume. showRewardedVideo presents the
     * rewarded ad on it.
     */
    private Activity mActivity;
    /**
     * Application context from the latest init call, used to build rewarded and interstitial ad
     * objects.
     */
    private Context mContext;
    /**
     * Adapter-specific error codes used when no Google error code exists: 103 when a banner reload
     * finds no AdView, 104 for interstitial not ready or not initialized, 101 for rewarded video
     * not ready.
     */
    public static int BN_FAILED_TO_RELOAD_ERROR_CODE = 103;
    public static int IS_NOT_READY_ERROR_CODE = 104;
    public static int RV_NOT_READY_ERROR_CODE = 101;
    private String AD_UNIT_ID = "adUnitId";
    private String APP_ID = "appId";
    /**
     * Null means no consent signal has been given, and createAdRequest then adds no consent
     * extras. Only an explicit false changes requests.
     */
    private Boolean mConsent = null;

    // Banner members
    private ConcurrentHashMap<String, AdView> mAdIdToBannerAd;

    // Interstitial members
    private ConcurrentHashMap<String, InterstitialAd> mAdIdToIsAd;
    /**
     * Per-id readiness flags: true after a load succeeds, false after a load fails or once a show
     * starts.
     */
    private ConcurrentHashMap<String, Boolean> mInterstitialAdsAvailability;

    // Video members
    private ConcurrentHashMap<String, RewardedVideoSmashListener> mAdUnitIdToRvListener;
    /**
     * Holds the most recent RewardedAd per id, replaced on every load, so show always uses the
     * newest object.
     */
    private ConcurrentHashMap<String, RewardedAd> mAdIdToRvAd;
    /**
     * Same readiness flag scheme as the interstitial map, read by isRewardedVideoAvailable.
     */
    private ConcurrentHashMap<String, Boolean> mRvAdsAvailability;

    //Interstitial Listener
    private AdListener createInterstitialAdListener(final JSONObject adData, final String adUnitId) {

        // The listener is looked up on each event rather than captured. An id that was never
        // registered, or whose map entry is absent, raises no event at all.
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                // The readiness flag is set before notifying, so an isInterstitialReady call made
                // from inside onInterstitialAdReady already sees true.
                mInterstitialAdsAvailability.put(adUnitId, true);
                InterstitialSmashListener listener = mInterstitialPlacementToListenerMap.get(adUnitId);
                if (listener != null) {
                    listener.onInterstitialAdReady();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load clears readiness, so an ad loaded earlier for the same id no
                // longer counts as ready.
                mInterstitialAdsAvailability.put(adUnitId, false);
                InterstitialSmashListener listener = mInterstitialPlacementToListenerMap.get(adUnitId);
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(new IronSourceError(errorCode, getErrorString(errorCode)));
                }
            }

            @Override
            public void onAdOpened() {
                InterstitialSmashListener listener = mInterstitialPlacementToListenerMap.get(adUnitId);
                if (listener != null) {
                    // Google reports only the open, so the open is taken as a successful show and
                    // both mediation events fire, opened first.
                    listener.onInterstitialAdOpened();
                    listener.onInterstitialAdShowSucceeded();
                }
            }

            @Override
            public void onAdClosed() {
                InterstitialSmashListener listener = mInterstitialPlacementToListenerMap.get(adUnitId);
                if (listener != null) {
                    listener.onInterstitialAdClosed();
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the application is the signal this listener reports as a click.
                InterstitialSmashListener listener = mInterstitialPlacementToListenerMap.get(adUnitId);
                if (listener != null) {
                    listener.onInterstitialAdClicked();
                }
            }

        };
    }

    /**
     * Construction goes only through startAdapter. All maps are created here, so the callbacks and
     * lookups never see null maps.
     */
    private AdMobAdapter(String providerName) {
        super(providerName);
        mAllBannerSmashes = new CopyOnWriteArrayList<>();
        mAdIdToIsAd = new ConcurrentHashMap<>();
        mInterstitialAdsAvailability = new ConcurrentHashMap<>();
        mAdIdToBannerAd = new ConcurrentHashMap<>();
        mAdUnitIdToRvListener = new ConcurrentHashMap<>();
        mAdIdToRvAd = new ConcurrentHashMap<>();
        mRvAdsAvailability = new ConcurrentHashMap<>();
    }

    @Override
    public String getCoreSDKVersion() {
        return CORE_SDK_VERSION;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * Factory the mediation layer calls with the provider name. Each call yields a new,
     * uninitialized adapter.
     */
    public static AdMobAdapter startAdapter(String providerName) {
        return new AdMobAdapter(providerName);
    }

    /**
     * Declares the Google ad activity that the host app must list in its manifest for this
     * integration.
     */
    public static IntegrationData getIntegrationData(Activity activity) {
        IntegrationData integrationData = new IntegrationData("AdMob", VERSION);
        integrationData.activities = new String[]{"com.google.android.gms.ads.AdActivity"};
        return integrationData;
    }

    @Override
    public void setAge(int age) {
        mAge = age;
    }

    /**
     * Synchronized on the instance, so concurrent format inits cannot both pass the flag check.
     * The flag is set before any work, so a failure later in the block is not retried on a later
     * call.
     */
    private void initSDK(final Context context, String appKey) {
        synchronized (AdMobAdapter.this) {

            if (!mDidInitSdk) {
                mDidInitSdk = true;

                IronSourceLoggerManager.getLogger().log(IronSourceLogger.IronSourceTag.ADAPTER_API, getProviderName() + " initSDK", 1);

                //get the applicationId from the manifest (key="com.google.android.gms.ads.APPLICATION_ID")
                String applicationId = null;
                try {
                    // Reads the app id from the manifest meta-data. A missing meta-data bundle
                    // throws here and is caught together with any other failure, leaving
                    // applicationId null.
                    applicationId = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                } catch (Exception e) {
                    IronSourceLoggerManager.getLogger().log(IronSourceLogger.IronSourceTag.ADAPTER_API, getProviderName() + " " + "can't find APPLICATION_ID in manifest.xml ", 2);
                }

                // The manifest app id overrides the server-supplied appKey. For example, manifest
                // "X" and appKey "Y" initialize with "X".
                if (!TextUtils.isEmpty(applicationId)) {
                    appKey = applicationId;
                }

                // With neither a manifest id nor an appKey, the SDK is initialized without an
                // explicit app id.
                if (TextUtils.isEmpty(appKey)) {
                    MobileAds.initialize(context);
                } else {
                    MobileAds.initialize(context, appKey);
                }

            }


        }
    }

    // Rewarded Video API + Helpers

    @Override
    public void initRewardedVideo(Activity activity, String appKey, String userId, final JSONObject adData, final RewardedVideoSmashListener rewardedVideoSmashListener) {
        // Only the parameter check and the posting run under the lock. SDK init, listener
        // registration and the first load happen later on the main thread.
        synchronized (AdMobAdapter.this) {
            mActivity = activity;
            mContext = activity.getApplicationContext();

            // An empty or missing adUnitId fails init right away, on the calling thread, and
            // nothing is posted.
            String adUnitId = adData.optString(AD_UNIT_ID);
            if (!TextUtils.isEmpty(adUnitId)) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String adUnitId = adData.optString(AD_UNIT_ID);
                        initSDK(mContext, adData.optString(APP_ID));
                        // The listener is registered before the load starts, so the load callbacks
                        // can find it when they report availability.
                        mAdUnitIdToRvListener.put(adUnitId, rewardedVideoSmashListener);
                        // Rewarded init loads at once: availability arrives through
                        // onRewardedVideoAvailabilityChanged, with no separate init-success event.
                        loadRewardedVideoAdFromAdmob(adUnitId);
                    }
                });
            } else {
                IronSourceError error = ErrorBuilder.buildInitFailedError("Missing params: '" + AD_UNIT_ID + "' ", "Rewarded Video");
                rewardedVideoSmashListener.onRewardedVideoInitFailed(error);
            }
        }
    }

    @Override
    public void fetchRewardedVideo(final JSONObject adData) {
        synchronized (AdMobAdapter.this) {
            // Reloads the id without checking init. It relies on mContext already being set by
            // initRewardedVideo.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadRewardedVideoAdFromAdmob(adData.optString(AD_UNIT_ID));
                }
            });
        }
    }

    @Override
    public void onResume(final Activity activity) {
        super.onResume(activity);
        // Keeps the foreground activity current, so a later show presents on the activity that is
        // actually resumed.
        mActivity = activity;
    }

    @Override
    public boolean isRewardedVideoAvailable(JSONObject adData) {
        synchronized (AdMobAdapter.this) {
            String adUnitId = adData.optString(AD_UNIT_ID);
            // Both conditions are needed: get alone returns null for an unknown id, and unboxing
            // that null would throw. Stored values are only true or false.
            return (mRvAdsAvailability.containsKey(adUnitId) && mRvAdsAvailability.get(adUnitId));
        }
    }

    @Override
    public void showRewardedVideo(final JSONObject adData, final RewardedVideoSmashListener listener) {
        synchronized (AdMobAdapter.this) {
            // The passed listener receives only the not-ready failure. Events during the show go
            // to the listener registered in initRewardedVideo.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String adUnitId = adData.optString(AD_UNIT_ID);
                    RewardedAd rewardedAd = mAdIdToRvAd.get(adUnitId);
                    if (rewardedAd != null && rewardedAd.isLoaded()) {
                        // Availability drops before show, so the id reports unavailable until
                        // fetchRewardedVideo loads a new ad.
                        mRvAdsAvailability.put(adUnitId, false);
                        rewardedAd.show(mActivity, createRewardedAdCallback(adUnitId));
                    } else {
                        // Covers both an id that was never loaded and an ad whose load has not
                        // finished or failed.
                        listener.onRewardedVideoAdShowFailed(new IronSourceError(RV_NOT_READY_ERROR_CODE, "No ads to show"));
                    }
                }
            });
        }
    }

    private void loadRewardedVideoAdFromAdmob(final String adUnitId) {
        synchronized (AdMobAdapter.this) {
            // A fresh RewardedAd is built for every load, and the map entry is replaced before
            // loading starts, so a show in between finds an ad that is not yet loaded and fails as
            // not ready.
            RewardedAd rewardedAd = new RewardedAd(mContext, adUnitId);
            mAdIdToRvAd.put(adUnitId, rewardedAd);
            AdRequest adRequest = createAdRequest();
            IronSourceLoggerManager.getLogger().log(IronSourceLogger.IronSourceTag.ADAPTER_API, getProviderName() + " rv loadAd " + adUnitId, 1);
            // Completion arrives asynchronously through the load callback, which sets availability
            // and notifies the listener.
            rewardedAd.loadAd(adRequest, createRewardedAdLoadCallback(adUnitId));
        }
    }

    private RewardedAdCallback createRewardedAdCallback(final String adUnitId) {
        return new RewardedAdCallback() {
            /**
             * Called when the user should be rewarded for interacting with the ad.
             *
             * @param rewardItem The reward item.
             */
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // The listener comes from the init registration for this id, not from the show
                // call.
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAdRewarded();
                }
            }

            /**
             * Called when the ad failed to show.
             *
             * @param errorCode The error that occurred.
             */
            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAdShowFailed(new IronSourceError(errorCode, getErrorString(errorCode)));
                }
            }

            /**
             * Called when the ad was opened.
             */
            @Override
            public void onRewardedAdOpened() {
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAdOpened();
                }
            }

            /**
             * Called when the ad closed.
             */
            @Override
            public void onRewardedAdClosed() {
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAdClosed();
                }
            }
        };
    }

    private RewardedAdLoadCallback createRewardedAdLoadCallback(final String adUnitId) {
        return new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The flag is stored before notifying, so availability checks made in response see
                // true.
                mRvAdsAvailability.put(adUnitId, true);
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(true);
                }
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Availability is reported false before the load failure, so the mediation layer
                // learns the state first, then the error with Google's code and message.
                mRvAdsAvailability.put(adUnitId, false);
                RewardedVideoSmashListener rewardedVideoSmashListener = mAdUnitIdToRvListener.get(adUnitId);
                if (rewardedVideoSmashListener != null) {
                    rewardedVideoSmashListener.onRewardedVideoAvailabilityChanged(false);
                    rewardedVideoSmashListener.onRewardedVideoLoadFailed(new IronSourceError(errorCode, getErrorString(errorCode)));
                }
            }
        };
    }

    @Override
    public void initInterstitial(Activity activity, String appKey, String userId, final JSONObject adData, final InterstitialSmashListener listener) {
        synchronized (AdMobAdapter.this) {
            mActivity = activity;
            mContext = activity.getApplicationContext();
            // Made final because the posted runnable captures it.
            final String adUnitId = adData.optString(AD_UNIT_ID);
            if (!TextUtils.isEmpty(adUnitId)) {
                // The runnable is queued on the main looper before any loadInterstitial for the
                // same id posts its own. The looper runs them in order, so the ad object exists by
                // the time the load runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initSDK(mContext, adData.optString(APP_ID));
                        // One InterstitialAd per id is created here and reused for every later
                        // load and show. A repeated init replaces it and its listener.
                        InterstitialAd interstitialAd = new InterstitialAd(mContext);
                        interstitialAd.setAdUnitId(adUnitId);
                        interstitialAd.setAdListener(createInterstitialAdListener(adData, adUnitId));
                        mAdIdToIsAd.put(adUnitId, interstitialAd);
                        // The listener is stored before success is reported, so events from loads
                        // started right after init find it.
                        mInterstitialPlacementToListenerMap.put(adUnitId, listener);
                        // Success is reported only after the ad object is mapped. Loading happens
                        // only when loadInterstitial is called.
                        listener.onInterstitialInitSuccess();
                    }
                });
            } else {
                IronSourceError error = ErrorBuilder.buildInitFailedError("Missing params: '" + AD_UNIT_ID + "' ", "Interstitial");
                listener.onInterstitialInitFailed(error);
            }
        }
    }

    @Override
    public void loadInterstitial(final JSONObject adData, final InterstitialSmashListener listener) {
        synchronized (AdMobAdapter.this) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // An id that was never initialized yields null and gets the not-initialized
                    // failure, not a Google error.
                    InterstitialAd interstitialAd = getInterstitialAd(adData);
                    if (interstitialAd != null) {
                        interstitialAd.loadAd(createAdRequest());
                    } else {
                        // Load outcomes for a known id arrive through the ad listener, not this
                        // listener. This one sees only the missing-ad case.
                        listener.onInterstitialAdLoadFailed(new IronSourceError(IS_NOT_READY_ERROR_CODE, "Interstitial ad was not initialized"));
                    }
                }
            });
        }
    }

    @Override
    public void showInterstitial(final JSONObject adData, final InterstitialSmashListener listener) {
        synchronized (AdMobAdapter.this) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String adUnitId = adData.optString(AD_UNIT_ID);
                    InterstitialAd interstitialAd = getInterstitialAd(adData);
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        // Readiness is cleared before showing, so isInterstitialReady returns
                        // false until the next successful load.
                        mInterstitialAdsAvailability.put(adUnitId, false);
                        interstitialAd.show();
                    } else {
                        listener.onInterstitialAdShowFailed(new IronSourceError(IS_NOT_READY_ERROR_CODE, "No ads to show"));
                    }
                }
            });
        }
    }

    @Override
    public final boolean isInterstitialReady(JSONObject adData) {
        synchronized (AdMobAdapter.this) {
            String adUnitId = adData.optString(AD_UNIT_ID);
            // A missing entry means no load has finished for this id, which counts as not ready.
            // It also avoids unboxing null.
            if (mInterstitialAdsAvailability.get(adUnitId) == null) {
                return false;
            }
            return mInterstitialAdsAvailability.get(adUnitId);
        }
    }

    // Banner API + Helpers

    @Override
    public void initBanners(Activity activity, String appKey, String userId, final JSONObject adData, final BannerSmashListener listener) {
        synchronized (AdMobAdapter.this) {
            mActivity = activity;
            mContext = activity.getApplicationContext();
            String adUnitId = adData.optString(AD_UNIT_ID);
            if (!TextUtils.isEmpty(adUnitId)) {
                // Unlike the other formats, banner init only starts the SDK and registers the
                // listener. The AdView is created later, in loadBanner.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        initSDK(mContext, adData.optString(APP_ID));
                        // Registering here lets reloadBanner report failure to this listener even
                        // if loadBanner never created an AdView.
                        mBannerPlacementToListenerMap.put(adData.optString(AD_UNIT_ID), listener);
                        listener.onBannerInitSuccess();
                    }

                });
            } else {
                // Missing params
                final IronSourceError error = ErrorBuilder.buildInitFailedError("AdMobAdapter loadBanner adUnitId is empty", "Banner");
                listener.onBannerInitFailed(error);
            }

        }
    }

    private AdSize getAdSize(ISBannerSize size, boolean isLargeScreen) {
        // Maps the mediation size name to a Google size. Any name not listed returns null, which
        // loadBanner reports as an unsupported size.
        switch (size.getDescription()) {
            case "BANNER":
                return AdSize.BANNER;

            case "LARGE":
                return AdSize.LARGE_BANNER;

            case "RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;

            case "SMART":
                // SMART picks by screen class: a large screen gets the leaderboard size, any other
                // screen the standard banner.
                return isLargeScreen ? AdSize.LEADERBOARD : AdSize.BANNER;

            case "CUSTOM":
                // CUSTOM passes the mediation width and height through unchanged, for example 320
                // by 50 becomes a 320x50 AdSize.
                return new AdSize(size.getWidth(), size.getHeight());

            default:
                return null;
        }
    }

    private AdListener createBannerAdListener(final String adPlacement, final AdView adView) {

        return new AdListener() {
            @Override
            public void onAdLoaded() {
                // The loaded AdView itself is handed to the listener, which is responsible for
                // placing it in the banner layout.
                BannerSmashListener bannerSmashListener = mBannerPlacementToListenerMap.get(adPlacement);

                if (bannerSmashListener != null) {
                    bannerSmashListener.onBannerAdLoaded(adView);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                BannerSmashListener bnListener = mBannerPlacementToListenerMap.get(adPlacement);
                if (bnListener != null) {
                    bnListener.onBannerAdLoadFailed(new IronSourceError(errorCode, getErrorString(errorCode)));
                }
            }

            @Override
            public void onAdOpened() {
                BannerSmashListener bnListener = mBannerPlacementToListenerMap.get(adPlacement);
                if (bnListener != null) {
                    bnListener.onBannerAdScreenPresented();
                }
            }

            @Override
            public void onAdClosed() {
                BannerSmashListener bnListener = mBannerPlacementToListenerMap.get(adPlacement);
                if (bnListener != null) {
                    bnListener.onBannerAdScreenDismissed();
                }
            }

            @Override
            public void onAdLeftApplication() {
                BannerSmashListener bnListener = mBannerPlacementToListenerMap.get(adPlacement);
                if (bnListener != null) {
                    bnListener.onBannerAdLeftApplication();
                }
            }

            @Override
            public void onAdClicked() {
                BannerSmashListener bnListener = mBannerPlacementToListenerMap.get(adPlacement);
                if (bnListener != null) {
                    bnListener.onBannerAdClicked();
                }
            }
        };
    }

    @Override
    public void loadBanner(final IronSourceBannerLayout banner, final JSONObject adData, final BannerSmashListener bannerSmashListener) {
        synchronized (AdMobAdapter.this) {
            if (banner != null) {
                // Read under the lock, then captured by the runnable.
                final String adUnitId = adData.optString(AD_UNIT_ID);
                boolean isLargeScreen = AdapterUtils.isLargeScreen(banner.getActivity());
                // Size resolution happens on the calling thread, so an unsupported size fails at
                // once, without posting.
                final AdSize adSize = getAdSize(banner.getSize(), isLargeScreen);
                if (adSize == null) {
                    IronSourceError ironSourceError = ErrorBuilder.unsupportedBannerSize("AdMob");
                    bannerSmashListener.onBannerAdLoadFailed(ironSourceError);
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The AdView is built on the banner's activity, not the stored
                            // application context.
                            AdView adView = new AdView(banner.getActivity());
                            adView.setAdSize(adSize);
                            adView.setAdUnitId(adUnitId);
                            adView.setAdListener(createBannerAdListener(adUnitId, adView));
                            // Each loadBanner makes a new AdView and replaces the mapped one. The
                            // earlier view is not destroyed here.
                            mAdIdToBannerAd.put(adUnitId, adView);
                            // The listener passed to the load replaces the one registered at init
                            // for this id.
                            mBannerPlacementToListenerMap.put(adUnitId, bannerSmashListener);
                            log(IronSourceLogger.IronSourceTag.ADAPTER_API, getProviderName() + " banner loadAd " + adUnitId, 1);
                            adView.loadAd(createAdRequest());
                        }
                    });
                }
            } else {
                // A null banner is only logged, and no listener callback is made.
                IronSourceLoggerManager.getLogger().log(IronSourceLogger.IronSourceTag.INTERNAL, "AdMob loadBanner banner == null", 3);
            }
        }
    }

    @Override
    public void destroyBanner(final JSONObject adData) {
        synchronized (AdMobAdapter.this) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String adUnitId = adData.optString(AD_UNIT_ID);
                    AdView adView = mAdIdToBannerAd.get(adUnitId);
                    if (adView != null) {
                        // The destroyed AdView leaves mAdIdToBannerAd, so a later reloadBanner
                        // for the same id reports a reload failure instead of loading into it.
                        mAdIdToBannerAd.remove(adUnitId);
                        adView.destroy();
                    }

                }
            });
        }
    }


    @Override
    public void reloadBanner(final JSONObject adData) {
        synchronized (AdMobAdapter.this) {
            final String adUnitId = adData.optString(AD_UNIT_ID);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Reload reuses the AdView that loadBanner stored, sending a new request into
                    // the same view.
                    final AdView bannerAdView = mAdIdToBannerAd.get(adUnitId);
                    if (bannerAdView != null) {
                        AdRequest adRequest = createAdRequest();
                        bannerAdView.loadAd(adRequest);
                    } else {
                        // Without a stored AdView, the failure goes to whichever listener is
                        // mapped for the id. If there is none, the reload is silently dropped.
                        BannerSmashListener listener = mBannerPlacementToListenerMap.get(adUnitId);
                        if (listener != null) {
                            listener.onBannerAdLoadFailed(new IronSourceError(BN_FAILED_TO_RELOAD_ERROR_CODE, "AdMob reloadBanner adView is null"));
                        }
                    }
                }
            });
        }
    }

    private AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.setRequestAgent(IRONSOURCE_REQUEST_AGENT);

        // Age is applied only once set. For example, age 12 tags the request as child-directed,
        // age 13 tags it as not child-directed, and -1 adds no tag.
        if (mAge > -1) {
            // Set COPPA setting
            builder.tagForChildDirectedTreatment(mAge < 13);
        }

        // Null and true add nothing. Only a false consent attaches the extras bundle.
        if (mConsent != null && !mConsent) {
            // Set GDPR setting
            Bundle extras = new Bundle();
            // The "npa" extra is attached for Google's AdMob network adapter class, which is a
            // different class from this one despite the same simple name.
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras);
        }

        return builder.build();
    }

    private InterstitialAd getInterstitialAd(final JSONObject adData) {
        String adUnitId = adData.optString(AD_UNIT_ID);
        InterstitialAd ad = null;
        // An empty id or one with no init entry returns null. Callers treat null as not
        // initialized or not ready.
        if (!TextUtils.isEmpty(adUnitId) && mAdIdToIsAd.containsKey(adUnitId)) {
            ad = mAdIdToIsAd.get(adUnitId);
        }
        return ad;
    }

    @Override
    protected void setConsent(boolean consent) {
        synchronized (AdMobAdapter.this) {
            // Stored under the instance lock and read only when the next request is built.
            // Requests already sent keep the setting they were built with.
            mConsent = consent;
        }
    }

    // Error Helpers
    // Map AdMob error codes to readable messages
    private String getErrorString(int errorCode) {
        // Gives the text sent with Google's numeric error code in load and show failures. For
        // example, the no-fill code yields the inventory message.
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                return "Internal error";
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "The ad request was invalid";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "The ad request was unsuccessful due to network connectivity";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "The ad request was successful, but no ad was returned due to lack of ad inventory";
            // Any code not listed here, including future Google codes, maps to this generic text,
            // while the numeric code still passes through unchanged.
            default:
                return "Unknown error";
        }
    }
}
