/*
 * Shows no layout of its own. onCreate builds an object of type g with the
 * PicturePuzzle_FullscreenAd string and a request, and registers a listener on it. That listener's
 * a() callback calls showAdIfLoaded, and its c() callback opens LevelsActivity in a fresh task and
 * finishes. The back key takes the same route to LevelsActivity.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.dralerio.android.puzzlegame.R;

public class FullScreenAdActivity extends Activity {

    g interstitialAd;

    private void setupAd() {
        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.PicturePuzzle_FullscreenAd));
        c_2 adRequest = new c_2.a_2().a();
        interstitialAd.a(adRequest);
        interstitialAd.a(new a_2() {
            @Override
            public void a() {
                showAdIfLoaded();
            }

            @Override
            public void c() {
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
        // b() is called only when a() on the same object returns true.
        if (interstitialAd.a()) {
            interstitialAd.b();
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
