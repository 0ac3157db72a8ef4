// Google Mobile Ads stand-in.
package com.google.android.gms.ads;

/**
 * It has no members, unlike the real class, which loads and shows ads.
 */
public class InterstitialAd {
}
