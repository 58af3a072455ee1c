// Stand-in for AdMob's OnInitializationCompleteListener (play-services-ads), an ad service:
// called back by the MobileAds stand-in.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
