// Stand-in for AdMob's InitializationStatus (play-services-ads), an ad service: holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
