/*
 * Covers registration. A name and an age group must both be given. Valid input stores the profile
 * as JSON, marks the first launch done and opens the new-game screen. Invalid input shows a toast
 * and stores nothing. The drop-down highlights the stored age group.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.Spinner;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends RobolectricHost {

    /**
     * Fills in the name and picks the spinner entry at ageGroup, then presses next. Idling first
     * lets the spinner's selection callback run.
     */
    private RegisterActivity enter(String name, int ageGroup) {
        RegisterActivity activity = launch(RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.userName)).setText(name);
        ((Spinner) activity.findViewById(R.id.userAgeGroup)).setSelection(ageGroup);
        idle();
        click(activity, R.id.button_next);
        return activity;
    }

    @Test
    public void validInputStoresProfileAndOpensNewGame() {
        // Index 2 of the age groups is "16 - 20".
        RegisterActivity activity = enter("Ann", 2);

        follow(NewGameActivity.class);
        assertTrue(activity.isFinishing());
        PreferenceStore preferences = new PreferenceStore(app());
        // The stored JSON holds the name under "path" and the age group text under "name".
        assertEquals("{\"path\":\"Ann\",\"name\":\"16 - 20\"}", preferences.getPreference("saveuserdata"));
        // The first-launch flag is stored as the string "false".
        assertEquals("false", preferences.getFirstTimeLaunch());
    }

    @Test
    public void missingNameOrAgeGroupShowsItsToastAndStays() {
        // An empty name gives its own toast, and the screen stays open.
        RegisterActivity activity = enter("", 1);
        assertEquals(activity.getString(R.string.error_userName), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Index 0 does not count as an age group.
        activity = enter("Ann", 0);
        assertEquals(activity.getString(R.string.error_ageGroup), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted());
        PreferenceStore preferences = new PreferenceStore(app());
        assertNull(preferences.getPreference("saveuserdata"));
        // Neither failed attempt stores the profile or the first-launch flag.
        assertNull(preferences.getFirstTimeLaunch());
    }

    @Test
    public void dropDownHighlightsTheStoredAgeGroup() {
        RegisterActivity activity = launch(RegisterActivity.class);
        Spinner spinner = activity.findViewById(R.id.userAgeGroup);
        // Idling after the selection lets the listener store the position.
        spinner.setSelection(3);
        idle();

        assertEquals(3, new PreferenceStore(app()).getSpinnerPosition());
        ColorDrawable highlight = (ColorDrawable) spinner.getAdapter().getDropDownView(3, null, spinner).getBackground();
        // The stored position's drop-down row gets the colour 0xffcc822c. Other rows get no
        // background.
        assertEquals(0xffcc822c, highlight.getColor());
        assertNull(spinner.getAdapter().getDropDownView(1, null, spinner).getBackground());
    }
}
