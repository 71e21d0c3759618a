/*
 * Stand-in for the ad service's banner (AdView): an empty view that serves no ad. loadAd only logs
 * the request under the tag "AdView".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner ad requested");
    }
}
