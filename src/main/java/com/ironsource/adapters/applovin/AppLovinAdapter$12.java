/*
 * Runnable that requests the next banner ad for a view that is already built: through the view
 * itself when the zone id is empty or null, otherwise through the ad service for that zone with
 * the stored ALBannerListener as the callback.
 */
package com.ironsource.adapters.applovin;

import android.text.TextUtils;

import com.applovin.adview.AppLovinAdView;

class AppLovinAdapter$12
  implements Runnable
{
  final AppLovinAdapter adapter;
  final String zoneId;
  final AppLovinAdView adView;
  final AppLovinAdapter.ALBannerListener applovinListener;

  AppLovinAdapter$12(AppLovinAdapter adapter, String zoneId, AppLovinAdView adView, AppLovinAdapter.ALBannerListener applovinListener) {
    this.adapter = adapter;
    this.zoneId = zoneId;
    this.adView = adView;
    this.applovinListener = applovinListener;
  }
  
  @Override
  public void run()
  {
    if (TextUtils.isEmpty(this.zoneId))
    {
      this.adView.loadNextAd();
      return;
    }
    AppLovinAdapter.access$100(this.adapter).getAdService().loadNextAdForZoneId(this.zoneId, this.applovinListener);
  }
}
