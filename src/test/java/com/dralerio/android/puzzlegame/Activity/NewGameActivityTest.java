/*
 * Covers the new-game screen. The terms checkbox enables the new-game button and is remembered in
 * the preferences. The button records that it was clicked and opens game selection, and the about
 * and terms links open their own screens.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;

public class NewGameActivityTest extends RobolectricHost {

    @Test
    public void termsBoxGatesNewGameAndIsRemembered() {
        NewGameActivity activity = launch(NewGameActivity.class);
        Button newGame = activity.findViewById(R.id.button_newGame);
        assertFalse(newGame.isEnabled());
        // Until the terms are accepted, the disabled button is drawn at half opacity.
        assertEquals(0.5f, newGame.getAlpha(), 0f);

        ((CheckBox) activity.findViewById(R.id.checkbox_terms)).setChecked(true);
        assertTrue(newGame.isEnabled());
        // Ticking the box stores acceptance at once, before anything else is pressed.
        assertTrue(new PreferenceStore(app()).getTermsAccepted());

        // A fresh launch restores the box and the button from the stored acceptance.
        NewGameActivity again = launch(NewGameActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_terms)).isChecked());
        assertTrue(again.findViewById(R.id.button_newGame).isEnabled());

        ((CheckBox) again.findViewById(R.id.checkbox_terms)).setChecked(false);
        assertFalse(again.findViewById(R.id.button_newGame).isEnabled());
        // Unticking stores false again.
        assertFalse(new PreferenceStore(app()).getTermsAccepted());
    }

    @Test
    public void newGameStoresTheClickAndOpensGameSelection() {
        NewGameActivity activity = launch(NewGameActivity.class);
        ((CheckBox) activity.findViewById(R.id.checkbox_terms)).setChecked(true);
        click(activity, R.id.button_newGame);

        follow(SelectGameActivity.class);
        assertTrue(activity.isFinishing());
        // The click is remembered in the preferences as well as opening game selection.
        assertTrue(new PreferenceStore(app()).getNewButtonClicked());
    }

    @Test
    public void aboutAndTermsOpenTheirScreens() {
        click(launch(NewGameActivity.class), R.id.button_about);
        follow(AboutUsActivity.class);

        // The terms screen opens from a text view, not a button.
        click(launch(NewGameActivity.class), R.id.tv_terms_and_conditions);
        follow(TermsandCondtionsActivity.class);
    }
}
