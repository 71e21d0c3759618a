/*
 * Checks where the launcher's splash screen routes after its 2 s, going by the stored preferences:
 * registration on a first launch, the new-game screen for a registered user, and game selection
 * once the new-game button was pressed.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;

public class SplashScreenTest extends RobolectricHost {

    /**
     * Starts the launcher activity afresh on each call, so a test can change preferences between
     * calls and see the route change.
     */
    private static String routeFromLauncher() throws Exception {
        return launchFromLauncher().getComponent().getClassName();
    }

    @Test
    public void firstLaunchReachesRegistration() throws Exception {
        assertEquals(RegisterActivity.class.getName(), routeFromLauncher());
        assertEquals(Boolean.TRUE, new PreferenceStore(app()).getHandleFirstTimeLoad());
    }

    @Test
    public void registeredUserRoutesByTermsAndNewGame() throws Exception {
        PreferenceStore preferences = new PreferenceStore(app());
        preferences.saveString("isFirstTimeLaunch", "false");
        assertEquals(NewGameActivity.class.getName(), routeFromLauncher());

        // Accepted terms alone leave the route unchanged.
        preferences.saveBooleanObject("handleTermsandConditions", true);
        assertEquals(NewGameActivity.class.getName(), routeFromLauncher());

        preferences.putBooleanObject("handlefirsttimeload", true);
        preferences.storeBooleanObject("newButtonClicked", true);
        assertEquals(SelectGameActivity.class.getName(), routeFromLauncher());
        // This route ends with the first-time-load flag false, while the first-launch route above
        // ends with it true.
        assertEquals(Boolean.FALSE, preferences.getHandleFirstTimeLoad());
    }
}
