/*
 * Shows the splash layout, starts the Facebook SDK and app-event logging, then waits two seconds
 * on a background thread and opens one of four screens based on values in PreferenceStore. A
 * missing first-launch value opens registration. A false terms flag opens NewGameActivity. A true
 * new-button flag opens SelectGameActivity, and every other case opens NewGameActivity. Each route
 * finishes the splash, and onPause also finishes it, so it never stays on the back stack.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;

public class SplashScreen extends Activity {
     // Handle Shared Preferences
     PreferenceStore preferences;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_splash);

          // Initialize facebook
          FacebookSdk.sdkInitialize(getApplicationContext());
          AppEventsLogger.activateApp(this);


          // init Shared Preferences
          initPreferences();

          // The delay runs off the main thread so the splash layout can still draw during the two
          // seconds.
          new Thread() {
               public void run() {
                    try {
                         sleep(2000);
                    } catch (InterruptedException e) {
                         // The routing sits in finally, so an interrupted sleep still leads to
                         // another screen instead of a stuck splash.
                         e.printStackTrace();
                    } // catch
                    finally {

                         // First time user
                         if (preferences.getFirstTimeLaunch() == null) {
                              openRegisterScreen();
                         } else if (preferences.getTermsAccepted().equals(false)) {
                              startActivity(new Intent(SplashScreen.this,
                                       NewGameActivity.class));
                              finish();
                         } else if (preferences.getNewButtonClicked().equals(true)) {
                              // The flag is set to false here, while openRegisterScreen sets it to
                              // true.
                              preferences.putBooleanObject("handlefirsttimeload", false);
                              startActivity(new Intent(SplashScreen.this,
                                       SelectGameActivity.class));
                              finish();
                         } else {
                              startActivity(new Intent(SplashScreen.this, NewGameActivity
                                       .class));
                              finish();
                         }
                    } // finally

               } // run()
          }.start();
     }

     /**
      * Open Register Screen
      */
     private void openRegisterScreen() {
          // Only a first launch stores true before moving on to registration.
          preferences.putBooleanObject("handlefirsttimeload", true);
          startActivity(new Intent(SplashScreen.this, RegisterActivity.class));
          finish();
     }

     /**
      * Initialize all the shared prefreneces
      */
     private void initPreferences() {
          preferences = new PreferenceStore(this);
     }

     @Override
     protected void onPause() {
          super.onPause();
          // Finishing on pause means leaving the app during the delay closes the splash, while the
          // waiting thread still goes on to its route.
          finish();
     }
}
