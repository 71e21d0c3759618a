package com.dralerio.android.puzzlegame.util;

import android.app.Activity;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;

/**
 * Decides whether the full-screen ad comes before the level list: the answer alternates, starting
 * with "false", and is kept in the app's preferences.
 */
public class AdChecker
{
    private PreferenceStore preferences;

    public AdChecker(Activity activity)
    {
        this.preferences = new PreferenceStore(activity);
    }

    /**
     * Returns the current flag as "true" or "false" and stores its opposite for the next call.
     */
    public String getShowAdFlag()
    {
        boolean showAd = Boolean.TRUE.equals(preferences.getPreference("showAdFlag"));
        preferences.putBoolean("showAdFlag", !showAd);
        return String.valueOf(showAd);
    }
}
