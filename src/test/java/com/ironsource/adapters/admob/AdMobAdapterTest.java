/*
 * Drives the AdMob adapter through the mediation listener interfaces under Robolectric and checks
 * what each format reports, as ordered lists of recorded callback names. One Recorder serves all
 * three listener types: each callback appends a short event string to events, with ":code" added
 * for failures, and failures also add their error text to messages. take() runs the main looper so
 * posted ad callbacks are delivered, then returns and clears events. Each assertion therefore sees
 * only the callbacks since the last take(), and a test must call take() after every step whose
 * callbacks it checks, or they spill into the next assertion.
 */
package com.ironsource.adapters.admob;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IntegrationData;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialSmashListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    /**
     * Ad unit id the tests treat as loadable; the refused-load test swaps in a different id to
     * reach the failure path.
     */
    private static final String UNIT = "ca-app-pub-123/456";
    /**
     * Error text the ad SDK gives for a refused request; each refused load records it once in
     * messages.
     */
    private static final String INVALID = "The ad request was invalid";

    /**
     * Callback names since the last take(), in delivery order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Failure texts only; take() never clears this list, so it collects every failure in a test.
     */
    private final List<String> messages = new ArrayList<>();
    private final Recorder rec = new Recorder();
    /**
     * Set by onBannerAdLoaded to the view the adapter handed over, so the size checks can read its
     * AdSize.
     */
    private AdView bannerView;
    private AdMobAdapter adapter;
    private Activity activity;

    @Before
    public void setUp() {
        adapter = AdMobAdapter.startAdapter("AdMob");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardedVideoLoadsShowsAndFetchesAgain() throws Exception {
        // Rewarded init also loads, so one take() already shows availability true without a fetch
        // call.
        adapter.initRewardedVideo(activity, "app", "user", unit(UNIT), rec);
        assertEquals(asList("rvAvailable:true"), take());
        assertTrue(adapter.isRewardedVideoAvailable(unit(UNIT)));

        adapter.showRewardedVideo(unit(UNIT), rec);
        // Showing reports opened, rewarded and closed in that order, and the unit stays
        // unavailable until it is fetched again.
        assertEquals(asList("rvOpened", "rvRewarded", "rvClosed"), take());
        assertFalse(adapter.isRewardedVideoAvailable(unit(UNIT)));

        adapter.fetchRewardedVideo(unit(UNIT));
        assertEquals(asList("rvAvailable:true"), take());
        assertTrue(adapter.isRewardedVideoAvailable(unit(UNIT)));
    }

    @Test
    public void interstitialInitsLoadsAndShows() throws Exception {
        // Interstitial init only reports success; isInterstitialReady turns true only after a
        // load.
        adapter.initInterstitial(activity, "app", "user", unit(UNIT), rec);
        assertEquals(asList("isInitSuccess"), take());
        adapter.loadInterstitial(unit(UNIT), rec);
        assertEquals(asList("isReady"), take());
        assertTrue(adapter.isInterstitialReady(unit(UNIT)));

        adapter.showInterstitial(unit(UNIT), rec);
        assertEquals(asList("isOpened", "isShowSucceeded", "isClosed"), take());
        assertFalse(adapter.isInterstitialReady(unit(UNIT)));
    }

    @Test
    public void bannerLoadsEachSizeReloadsAndDestroys() throws Exception {
        adapter.initBanners(activity, "app", "user", unit(UNIT), rec);
        assertEquals(asList("bnInitSuccess"), take());
        // Each row holds the requested size, the expected AdMob width and the expected height;
        // SMART maps to 320x50 on the default screen, and a custom size keeps its own 300x100.
        Object[][] cases = {{ISBannerSize.BANNER, 320, 50}, {ISBannerSize.LARGE, 320, 100},
                {ISBannerSize.RECTANGLE, 300, 250}, {ISBannerSize.SMART, 320, 50}, {new ISBannerSize(300, 100), 300, 100}};
        for (Object[] c : cases) {
            loadBannerOfSize(activity, (ISBannerSize) c[0], (int) c[1], (int) c[2]);
        }
        // Under the large-screen qualifier SMART resolves to 728x90 instead; a new activity is
        // built after the change so it is created under those qualifiers.
        RuntimeEnvironment.setQualifiers("+large");
        loadBannerOfSize(Robolectric.buildActivity(Activity.class).setup().get(), ISBannerSize.SMART, 728, 90);

        // Reload reuses the last loaded banner and reports bnLoaded; once destroyed there is
        // nothing to reload, which reports code 103.
        adapter.reloadBanner(unit(UNIT));
        assertEquals(asList("bnLoaded"), take());
        adapter.destroyBanner(unit(UNIT));
        adapter.reloadBanner(unit(UNIT));
        assertEquals(asList("bnLoadFailed:103"), take());
    }

    private void loadBannerOfSize(Activity owner, ISBannerSize size, int width, int height) throws Exception {
        adapter.loadBanner(new IronSourceBannerLayout(owner, size), unit(UNIT), rec);
        // The size description labels each assertion, so a failing row names its size.
        assertEquals(size.getDescription(), asList("bnLoaded"), take());
        AdSize adSize = bannerView.getAdSize();
        assertEquals(size.getDescription(), width + "x" + height, adSize.getWidth() + "x" + adSize.getHeight());
    }

    @Test
    public void requestsCarryAgeAndConsentSettings() throws Exception {
        adapter.initInterstitial(activity, "app", "user", unit(UNIT), rec);
        // Each lastRequest() runs a real load and reads the request the ad SDK logged; with no age
        // set, childDirected stays null.
        assertEquals("AdRequest{requestAgent=ironSource, childDirected=null, extras=[]}", lastRequest());
        // Age 12 marks the request child-directed and 13 gives false, so the cut lies between 12
        // and 13.
        adapter.setAge(12);
        assertEquals("AdRequest{requestAgent=ironSource, childDirected=true, extras=[]}", lastRequest());
        adapter.setAge(13);
        // Withheld consent adds the npa=1 extra (non-personalized ads); granting consent again
        // removes it.
        adapter.setConsent(false);
        assertEquals("AdRequest{requestAgent=ironSource, childDirected=false, "
                + "extras=[com.google.ads.mediation.admob.AdMobAdapter:npa=1]}", lastRequest());
        adapter.setConsent(true);
        assertTrue(lastRequest().endsWith("extras=[]}"));

        IntegrationData data = AdMobAdapter.getIntegrationData(activity);
        assertEquals("AdMob " + adapter.getVersion(), data.name + " " + data.version);
        assertEquals(asList("com.google.android.gms.ads.AdActivity"), asList(data.activities));
        assertEquals("4.3.3 17.2.0", adapter.getVersion() + " " + adapter.getCoreSDKVersion());
    }

    /**
     * Loads an interstitial, drains its callbacks, then returns the newest "Ads" log line from
     * "AdRequest" on; with no line under that tag, get(-1) throws.
     */
    private String lastRequest() throws Exception {
        adapter.loadInterstitial(unit(UNIT), rec);
        take();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        String msg = logs.get(logs.size() - 1).msg;
        return msg.substring(msg.indexOf("AdRequest"));
    }

    @Test
    public void emptyAdUnitIdFailsEachInit() throws Exception {
        // An empty id and a JSON with no adUnitId key both fail init with code 1000, one callback
        // per format.
        adapter.initRewardedVideo(activity, "app", "user", unit(""), rec);
        adapter.initInterstitial(activity, "app", "user", unit(""), rec);
        adapter.initBanners(activity, "app", "user", new JSONObject(), rec);
        assertEquals(asList("rvInitFailed:1000", "isInitFailed:1000", "bnInitFailed:1000"), take());
    }

    @Test
    public void showOrLoadWithNothingThereReportsItsCode() throws Exception {
        // With nothing initialised or loaded, showing rewarded video gives 101, and showing or
        // loading an interstitial gives 104.
        adapter.showRewardedVideo(unit(UNIT), rec);
        adapter.showInterstitial(unit(UNIT), rec);
        adapter.loadInterstitial(unit(UNIT), rec);
        assertEquals(asList("rvShowFailed:101", "isShowFailed:104", "isLoadFailed:104"), take());

        adapter.initBanners(activity, "app", "user", unit(UNIT), rec);
        // The four banner calls (init, reload with nothing loaded, an adaptive 0x0 size, a null
        // layout) yield exactly these three callbacks in this delivered order.
        adapter.reloadBanner(unit(UNIT));
        adapter.loadBanner(new IronSourceBannerLayout(activity, new ISBannerSize("ADAPTIVE", 0, 0)), unit(UNIT), rec);
        adapter.loadBanner(null, unit(UNIT), rec);
        assertEquals(asList("bnLoadFailed:1001", "bnInitSuccess", "bnLoadFailed:103"), take());
    }

    @Test
    public void refusedLoadsReportTheAdSdkCodeAndText() throws Exception {
        // An id the ad SDK refuses: rewarded init still tries to load, reporting availability
        // false and then load failure code 1.
        JSONObject bad = unit("not-an-admob-unit");
        adapter.initRewardedVideo(activity, "app", "user", bad, rec);
        assertEquals(asList("rvAvailable:false", "rvLoadFailed:1"), take());
        adapter.initInterstitial(activity, "app", "user", bad, rec);
        adapter.initBanners(activity, "app", "user", bad, rec);
        // Drops the init callbacks so the next assertion sees only the two load failures.
        take();
        adapter.loadInterstitial(bad, rec);
        adapter.loadBanner(new IronSourceBannerLayout(activity, ISBannerSize.BANNER), bad, rec);
        assertEquals(asList("isLoadFailed:1", "bnLoadFailed:1"), take());
        // One INVALID per refused load: rewarded, interstitial, banner.
        assertEquals(asList(INVALID, INVALID, INVALID), messages);
        assertFalse(adapter.isRewardedVideoAvailable(bad));
        assertFalse(adapter.isInterstitialReady(bad));
    }

    /**
     * Builds the per-unit config the adapter calls take: a JSON object holding only adUnitId.
     */
    private static JSONObject unit(String id) throws Exception {
        return new JSONObject().put("adUnitId", id);
    }

    private List<String> take() {
        // Runs queued main-looper tasks first, so callbacks the ad SDK posted are in events before
        // the copy is made.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    /**
     * Single listener for all three formats; a banner load also stores the view in bannerView.
     */
    private class Recorder implements RewardedVideoSmashListener, InterstitialSmashListener, BannerSmashListener {
        private void on(String event) {
            events.add(event);
        }

        /**
         * Failure form: records "name:code" and the error text, so the error must not be null.
         */
        private void on(String event, IronSourceError error) {
            events.add(event + ":" + error.getErrorCode());
            messages.add(error.getErrorMessage());
        }

        public void onRewardedVideoInitFailed(IronSourceError e) { on("rvInitFailed", e); }
        public void onRewardedVideoAvailabilityChanged(boolean available) { on("rvAvailable:" + available); }
        public void onRewardedVideoLoadFailed(IronSourceError e) { on("rvLoadFailed", e); }
        public void onRewardedVideoAdShowFailed(IronSourceError e) { on("rvShowFailed", e); }
        public void onRewardedVideoAdOpened() { on("rvOpened"); }
        public void onRewardedVideoAdRewarded() { on("rvRewarded"); }
        public void onRewardedVideoAdClosed() { on("rvClosed"); }
        public void onInterstitialInitSuccess() { on("isInitSuccess"); }
        public void onInterstitialInitFailed(IronSourceError e) { on("isInitFailed", e); }
        public void onInterstitialAdReady() { on("isReady"); }
        public void onInterstitialAdLoadFailed(IronSourceError e) { on("isLoadFailed", e); }
        public void onInterstitialAdOpened() { on("isOpened"); }
        public void onInterstitialAdShowSucceeded() { on("isShowSucceeded"); }
        public void onInterstitialAdShowFailed(IronSourceError e) { on("isShowFailed", e); }
        public void onInterstitialAdClosed() { on("isClosed"); }
        public void onInterstitialAdClicked() { on("isClicked"); }
        public void onBannerInitSuccess() { on("bnInitSuccess"); }
        public void onBannerInitFailed(IronSourceError e) { on("bnInitFailed", e); }
        /**
         * The cast holds for views this adapter delivers; any other view type fails the test with
         * ClassCastException.
         */
        public void onBannerAdLoaded(View view) { bannerView = (AdView) view; on("bnLoaded"); }
        public void onBannerAdLoadFailed(IronSourceError e) { on("bnLoadFailed", e); }
        public void onBannerAdScreenPresented() { on("bnPresented"); }
        public void onBannerAdScreenDismissed() { on("bnDismissed"); }
        public void onBannerAdLeftApplication() { on("bnLeftApplication"); }
        public void onBannerAdClicked() { on("bnClicked"); }
    }
}
