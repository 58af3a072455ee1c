// Stand-in for AdMob's InterstitialAdLoadCallback (play-services-ads), an ad service: told by the
// InterstitialAd stand-in that no ad loaded.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
