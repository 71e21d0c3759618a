/*
 * Stand-in for the ad service's listener (AdListener): the callbacks the app overrides, empty by
 * default.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
