/*
 * Plays the host side against the AdMob adapter under Robolectric, printing every listener
 * callback so a reader can follow the sequence each format produces. One Printer acts as
 * rewarded-video, interstitial and banner listener. After every adapter call, idle() runs the main
 * looper so posted callbacks print before the next step. Rewarded video goes init then show,
 * because init also loads; interstitial goes init, load, show; banner goes init, load, destroy.
 * Nothing is asserted, so the test passes unless a call throws.
 */
package com.ironsource.mediationsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.ironsource.adapters.admob.AdMobAdapter;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, as the ironSource SDK plays it: start the adapter, then init, load and show
 * each format with listeners that print each callback. Run: mvn -q test -Dtest=AdMobAdapterExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterExample {

    @Test
    public void hostLoadsAndShowsEachFormat() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The placement config the host passes to every call for this unit.
        JSONObject adData = new JSONObject().put("adUnitId", "ca-app-pub-1000000000/2000000000");
        Printer listener = new Printer();

        // Held as AbstractAdapter, the type the host works with, so only its methods are called.
        AbstractAdapter adapter = AdMobAdapter.startAdapter("AdMob");
        // Set before the first init, so every request built afterwards carries the consent and age
        // settings.
        adapter.setConsent(true);
        adapter.setAge(30);

        System.out.println("-- rewarded video");
        adapter.initRewardedVideo(activity, "appKey", "userId", adData, listener);
        // Without idling, the availability line below could print before the load result arrives.
        idle();
        System.out.println("available: " + adapter.isRewardedVideoAvailable(adData));
        adapter.showRewardedVideo(adData, listener);
        idle();

        System.out.println("-- interstitial");
        adapter.initInterstitial(activity, "appKey", "userId", adData, listener);
        idle();
        adapter.loadInterstitial(adData, listener);
        idle();
        // Ready only after the load callback has run in the idle above.
        System.out.println("ready: " + adapter.isInterstitialReady(adData));
        adapter.showInterstitial(adData, listener);
        idle();

        System.out.println("-- banner");
        adapter.initBanners(activity, "appKey", "userId", adData, listener);
        idle();
        // BANNER loads as 320x50, which onBannerAdLoaded prints.
        IronSourceBannerLayout banner = new IronSourceBannerLayout(activity, ISBannerSize.BANNER);
        adapter.loadBanner(banner, adData, listener);
        idle();
        // After destroy there is nothing to reload; a reloadBanner here would report failure 103.
        adapter.destroyBanner(adData);
        idle();
    }

    /** Ad callbacks come on the main looper; the host lets them run. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints each callback name, and failure callbacks append the error's toString.
     */
    private static class Printer implements RewardedVideoSmashListener, InterstitialSmashListener, BannerSmashListener {
        private static void print(String callback) {
            System.out.println(callback);
        }

        public void onRewardedVideoInitFailed(IronSourceError e) { print("onRewardedVideoInitFailed " + e); }
        public void onRewardedVideoAvailabilityChanged(boolean available) { print("onRewardedVideoAvailabilityChanged " + available); }
        public void onRewardedVideoLoadFailed(IronSourceError e) { print("onRewardedVideoLoadFailed " + e); }
        public void onRewardedVideoAdShowFailed(IronSourceError e) { print("onRewardedVideoAdShowFailed " + e); }
        public void onRewardedVideoAdOpened() { print("onRewardedVideoAdOpened"); }
        public void onRewardedVideoAdRewarded() { print("onRewardedVideoAdRewarded"); }
        public void onRewardedVideoAdClosed() { print("onRewardedVideoAdClosed"); }
        public void onInterstitialInitSuccess() { print("onInterstitialInitSuccess"); }
        public void onInterstitialInitFailed(IronSourceError e) { print("onInterstitialInitFailed " + e); }
        public void onInterstitialAdReady() { print("onInterstitialAdReady"); }
        public void onInterstitialAdLoadFailed(IronSourceError e) { print("onInterstitialAdLoadFailed " + e); }
        public void onInterstitialAdOpened() { print("onInterstitialAdOpened"); }
        public void onInterstitialAdShowSucceeded() { print("onInterstitialAdShowSucceeded"); }
        public void onInterstitialAdShowFailed(IronSourceError e) { print("onInterstitialAdShowFailed " + e); }
        public void onInterstitialAdClosed() { print("onInterstitialAdClosed"); }
        public void onInterstitialAdClicked() { print("onInterstitialAdClicked"); }
        public void onBannerInitSuccess() { print("onBannerInitSuccess"); }
        public void onBannerInitFailed(IronSourceError e) { print("onBannerInitFailed " + e); }
        public void onBannerAdLoadFailed(IronSourceError e) { print("onBannerAdLoadFailed " + e); }
        public void onBannerAdScreenPresented() { print("onBannerAdScreenPresented"); }
        public void onBannerAdScreenDismissed() { print("onBannerAdScreenDismissed"); }
        public void onBannerAdLeftApplication() { print("onBannerAdLeftApplication"); }
        public void onBannerAdClicked() { print("onBannerAdClicked"); }

        /**
         * Prints the AdMob size of the loaded view as "WxH"; relies on the adapter handing over an
         * AdView.
         */
        public void onBannerAdLoaded(View view) {
            AdView adView = (AdView) view;
            print("onBannerAdLoaded " + adView.getAdSize().getWidth() + "x" + adView.getAdSize().getHeight());
        }
    }
}
