/*
 * Stand-in for the Facebook SDK's event logger (AppEventsLogger): an activation is only written to
 * the log under the tag "AppEventsLogger"; nothing is sent.
 */
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static void activateApp(Context context) {
        Log.i("AppEventsLogger", "app activated: " + context.getPackageName());
    }
}
