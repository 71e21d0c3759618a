/*
 * Checks the double-press exit of the game-selection screen: a first back press only shows a toast
 * and keeps the screen, and a second press soon after it finishes the screen.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SelectGameActivityTest extends RobolectricHost {

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        SelectGameActivity activity = launch(SelectGameActivity.class);

        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // After two seconds of looper time the next press counts as a first press again and only
        // shows the toast; the press right after it then exits.
        idleFor(2000);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
