// Stand-in for Google Mobile Ads' AdMob network adapter (an ad service): only a key for a request's
// network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
