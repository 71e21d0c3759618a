/*
 * Checks that the full-screen ad screen hands on to the level list. This happens both on its own
 * after setup and when back is pressed, and in both cases the ad screen finishes.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FullScreenAdActivityTest extends RobolectricHost {

    /**
     * Reads the next started intent and compares its target class name with LevelsActivity.
     */
    private static void assertLevelsOpened() {
        assertEquals(LevelsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void adIsShownThenLevelsOpen() {
        FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class).setup().get();
        assertLevelsOpened();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOpensLevels() {
        FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class).setup().get();
        // Back is pressed right after setup, so this path must also lead to the levels and not
        // just close the ad.
        activity.onBackPressed();
        assertLevelsOpened();
        assertTrue(activity.isFinishing());
    }
}
