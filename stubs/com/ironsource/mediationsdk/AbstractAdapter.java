// Stand-in for the ironSource mediation SDK's adapter base (an ad service; the host that loads the
// adapter): the listener maps, logging, and the format methods an adapter implements.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public abstract class AbstractAdapter {
    private final String mProviderName;
    protected ConcurrentHashMap<String, InterstitialSmashListener> mInterstitialPlacementToListenerMap = new ConcurrentHashMap<>();
    protected ConcurrentHashMap<String, BannerSmashListener> mBannerPlacementToListenerMap = new ConcurrentHashMap<>();
    protected CopyOnWriteArrayList<BannerSmashListener> mAllBannerSmashes = new CopyOnWriteArrayList<>();

    public AbstractAdapter(String providerName) {
        mProviderName = providerName;
    }

    public String getProviderName() {
        return mProviderName;
    }

    protected void log(IronSourceLogger.IronSourceTag tag, String message, int level) {
        IronSourceLoggerManager.getLogger().log(tag, message, level);
    }

    public void onResume(Activity activity) {
    }

    protected void setConsent(boolean consent) {
    }

    public void setAge(int age) {
    }

    public abstract String getCoreSDKVersion();

    public abstract String getVersion();

    public abstract void initRewardedVideo(Activity activity, String appKey, String userId, JSONObject adData, RewardedVideoSmashListener listener);

    public abstract void fetchRewardedVideo(JSONObject adData);

    public abstract boolean isRewardedVideoAvailable(JSONObject adData);

    public abstract void showRewardedVideo(JSONObject adData, RewardedVideoSmashListener listener);

    public abstract void initInterstitial(Activity activity, String appKey, String userId, JSONObject adData, InterstitialSmashListener listener);

    public abstract void loadInterstitial(JSONObject adData, InterstitialSmashListener listener);

    public abstract void showInterstitial(JSONObject adData, InterstitialSmashListener listener);

    public abstract boolean isInterstitialReady(JSONObject adData);

    public abstract void initBanners(Activity activity, String appKey, String userId, JSONObject adData, BannerSmashListener listener);

    public abstract void loadBanner(IronSourceBannerLayout banner, JSONObject adData, BannerSmashListener listener);

    public abstract void destroyBanner(JSONObject adData);

    public abstract void reloadBanner(JSONObject adData);
}
