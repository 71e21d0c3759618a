package com.dralerio.android.puzzlegame;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app under Robolectric, its host here, as a user would: opens the manifest's launcher
 * activity, lets the splash screen's 2 s pass, opens the screen it routes to and prints that
 * screen's activity and visible texts. Not a test: the README's start command runs it alone.
 */
public class StartApp extends RobolectricHost {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent next = launchFromLauncher();
        Activity screen = launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        System.out.println("Screen: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = TextUtils.isEmpty(textView.getText()) ? textView.getHint() : textView.getText();
            if (!TextUtils.isEmpty(text)) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
