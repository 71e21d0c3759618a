/*
 * Stand-in for the ad service's request (AdRequest): the real ad SDK is not rebuilt here. A request
 * carries nothing; it only lets the app's code build one and hand it on.
 */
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
