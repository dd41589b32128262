/*
 * Runnable that preloads a rewarded AppLovin ad for one zone. It runs the adapter's access$000
 * step with the activity and SDK key, then creates an incentivized interstitial. It stores the
 * interstitial by zone id, tags it with the user id and starts the preload, and
 * AppLovinAdapter$1$1 reports the outcome to the listener.
 */
package com.ironsource.adapters.applovin;

import android.app.Activity;
import android.text.TextUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.ironsource.mediationsdk.sdk.RewardedVideoSmashListener;

class AppLovinAdapter$1
  implements Runnable
{
  final AppLovinAdapter adapter;
  final Activity activity;
  final String sdkKey;
  final String zoneId;
  final String userId;
  final RewardedVideoSmashListener listener;

  AppLovinAdapter$1(AppLovinAdapter adapter, Activity activity, String sdkKey, String zoneId, String userId, RewardedVideoSmashListener listener) {
    this.adapter = adapter;
    this.activity = activity;
    this.sdkKey = sdkKey;
    this.zoneId = zoneId;
    this.userId = userId;
    this.listener = listener;
  }
  
  @Override
  public void run()
  {
    AppLovinAdapter.access$000(this.adapter, this.activity, this.sdkKey);
    AppLovinIncentivizedInterstitial incent;
    // An empty or null zone id creates the interstitial without a zone, but it is still stored
    // under that zone id value as the key.
    if (!TextUtils.isEmpty(this.zoneId)) {
      incent = AppLovinIncentivizedInterstitial.create(this.zoneId, AppLovinAdapter.access$100(this.adapter));
    } else {
      incent = AppLovinIncentivizedInterstitial.create(AppLovinAdapter.access$100(this.adapter));
    }
    AppLovinAdapter.access$200(this.adapter).put(this.zoneId, incent);
    incent.setUserIdentifier(this.userId);
    incent.preload(new AppLovinAdapter$1$1(this));
  }
}
