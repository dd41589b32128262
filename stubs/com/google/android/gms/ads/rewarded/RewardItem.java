// Stand-in for Google Mobile Ads (an ad service): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
