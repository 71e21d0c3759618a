/*
 * Stand-in for the analytics service's tracker (Tracker): nothing is sent anywhere. It keeps the
 * screen name and referrer and writes each call, and each hit sent, to the log under the tag
 * "Tracker".
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;
    private String referrer;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        Log.i("Tracker", trackingId + " screen: " + screenName);
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
        Log.i("Tracker", trackingId + " referrer: " + referrer);
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " hit on " + screenName + " from " + referrer + ": " + hit);
    }
}
