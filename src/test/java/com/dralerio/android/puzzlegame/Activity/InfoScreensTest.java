/*
 * Checks both information screens in one way. Their text uses a font other than the default, and
 * both the on-screen back arrow and the system back key lead to the new-game screen.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;

public class InfoScreensTest extends RobolectricHost {

    /**
     * Takes the screen class, the id of its text view and the id of its back arrow.
     */
    private static void assertReturnsToNewGame(Class<? extends Activity> screen, int text, int backArrow) {
        Activity activity = launch(screen);
        Typeface font = ((TextView) activity.findViewById(text)).getTypeface();
        assertNotNull(font);
        // A non-null typeface that differs from Typeface.DEFAULT shows a custom font was set.
        assertNotEquals(Typeface.DEFAULT, font);

        click(activity, backArrow);
        follow(NewGameActivity.class);
        assertTrue(activity.isFinishing());

        // Launches the screen again because the first instance has finished.
        activity = launch(screen);
        activity.onBackPressed();
        follow(NewGameActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsItsTextAndGoesBack() {
        assertReturnsToNewGame(AboutUsActivity.class, R.id.text_content, R.id.buttonback_aboutus);
    }

    @Test
    public void termsShowItsTextAndGoBack() {
        assertReturnsToNewGame(TermsandCondtionsActivity.class, R.id.text_TermsContent, R.id.buttonback_Terms);
    }
}
