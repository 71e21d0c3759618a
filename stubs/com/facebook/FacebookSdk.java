/*
 * Stand-in for the Facebook SDK (FacebookSdk): the sign-in and event services are not rebuilt.
 * Initializing only keeps the application context.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
