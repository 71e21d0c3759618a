package com.dralerio.android.puzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dralerio.android.puzzlegame.database.DatabaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The host's part for the tests: what a device and its user would do around the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricHost {

    @Before
    public void prepareHost() throws Exception {
        // The database singleton outlives Robolectric's per-test application; start each test fresh.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The device's media service: every sound the app opens is half a second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @After
    public void settleHost() {
        // Runs what the last click posted, so ButterKnife's debounce is open for the next test.
        idle();
    }

    protected static PicturePuzzle app() {
        return (PicturePuzzle) RuntimeEnvironment.getApplication();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent(app(), activityClass));
    }

    protected static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen the app asked for last; null when it asked for none. */
    protected static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Asserts that the app asked for this screen next and opens it as the system would. */
    protected static <T extends Activity> T follow(Class<T> activityClass) {
        Intent intent = nextStarted();
        assertNotNull("no screen was opened", intent);
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return launch(activityClass, intent);
    }

    /** Waits, in real time, for a screen opened from a background thread. */
    protected static Intent awaitStarted(long millis) throws InterruptedException {
        Intent intent = nextStarted();
        for (long waited = 0; intent == null && waited < millis; waited += 50) {
            Thread.sleep(50);
            intent = nextStarted();
        }
        return intent;
    }

    /** Starts the manifest's launcher activity and returns the screen it opens after its 2 s. */
    @SuppressWarnings("unchecked")
    protected static Intent launchFromLauncher() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launcher);
        launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        Intent next = awaitStarted(5000);
        assertNotNull("the launcher activity opened nothing", next);
        return next;
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }
}
