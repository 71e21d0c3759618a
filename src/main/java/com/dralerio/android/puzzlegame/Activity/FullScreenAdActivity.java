/*
 * Shows no layout of its own. onCreate builds an InterstitialAd with the
 * PicturePuzzle_FullscreenAd string and a request, and registers a listener on it. That listener's
 * onAdLoaded() callback calls showAdIfLoaded, and its onAdClosed() callback opens LevelsActivity in
 * a fresh task and finishes. The back key takes the same route to LevelsActivity.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dralerio.android.puzzlegame.R;

public class FullScreenAdActivity extends Activity {

    InterstitialAd interstitialAd;

    private void setupAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.PicturePuzzle_FullscreenAd));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAdIfLoaded();
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), LevelsActivity.class);
                // The start goes through the application context, which is not an Activity, so
                // FLAG_ACTIVITY_NEW_TASK is required. CLEAR_TASK with it leaves LevelsActivity as
                // the only screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                getApplicationContext().startActivity(intent);
                finish();
            }
        });
    }
    private void showAdIfLoaded() {
        // show() is called only when isLoaded() on the same object returns true.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), LevelsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getApplicationContext().startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupAd();

    }
}
