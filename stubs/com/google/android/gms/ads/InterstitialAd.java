// Stand-in for the AdMob SDK's interstitial ad: the code only declares one.
package com.google.android.gms.ads;

public class InterstitialAd {
}
