/*
 * Receives a broadcast, points the tracker field shared through NewGameActivity at the
 * application's app tracker and names its screen, then, when the intent carries extras, reports
 * the "referrer" string both as the tracker's referrer and as campaign parameters on one
 * screen-view hit.
 */
package com.dralerio.android.puzzlegame.Core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.dralerio.android.puzzlegame.Activity.NewGameActivity;
import com.dralerio.android.puzzlegame.PicturePuzzle;

public class CampaignBroadCastReceiver extends BroadcastReceiver {

    String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {
        NewGameActivity.tracker = ((PicturePuzzle) context.getApplicationContext()).getTracker(PicturePuzzle.TrackerName.APP_TRACKER);
        NewGameActivity.tracker.setScreenName("Campaign Installation Data-New Installation");

        Bundle extras = intent.getExtras();
        // Without extras nothing is sent, but the shared tracker has already been replaced and
        // renamed above.
        if (extras != null) {
            referrer = extras.getString("referrer");

            // The empty-string concatenation lets a null referrer be logged as "null" instead of
            // being passed to Log as null.
            Log.i("referres=", (referrer + ""));
            NewGameActivity.tracker.setReferrer(referrer);
            NewGameActivity.tracker.send(new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(referrer).build());
        }
    }
}
