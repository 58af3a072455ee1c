// Stand-in for AdMob's LoadAdError (play-services-ads), an ad service: the "no fill" every ad
// load of the stand-in ends with.
package com.google.android.gms.ads;

/**
 * Has no code or message, unlike AdMob's LoadAdError.
 */
public class LoadAdError {
}
