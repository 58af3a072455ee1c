// Stand-in for AdMob's AdRequest (play-services-ads), an ad service: carries nothing, since no
// ad is ever requested.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
