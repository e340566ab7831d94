// Stand-in for the ad SDK's interstitial ad, which no registry here serves; the screens only
// declare a field of this type.
package com.google.android.gms.ads;

/**
 * Has no members, unlike the SDK class, which can load and show ads.
 */
public class InterstitialAd {
}
