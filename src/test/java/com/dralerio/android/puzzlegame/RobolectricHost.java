package com.dralerio.android.puzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.dralerio.android.puzzlegame.database.DatabaseManager;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * The host's part for the tests: what a device and its user would do around the app's own code.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class RobolectricHost {

    private static Field staticField(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Before
    public void prepareHost() throws Exception {
        // Statics outlive Robolectric's per-test application: the database singleton, ButterKnife's
        // debounce (a click on a view that left the screen never reopens it) and FileProvider's
        // storage paths of the first test.
        staticField(DatabaseManager.class, "instance").set(null, null);
        staticField(DebouncingOnClickListener.class, "enabled").set(null, true);
        ((Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
        // As on a device, decoding what is no picture gives none.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The device's shared storage holds its public folders, as on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The device's media service: it plays every sound the app opens for ten minutes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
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

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on one item of a list. */
    protected static void tapItem(RecyclerView list, int position) {
        View item = item(list, position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /** A finger's drag of one item a little past another, then its release. */
    protected static void dragItem(RecyclerView list, int from, int to) {
        View start = item(list, from);
        View end = item(list, to);
        float x = start.getLeft() + start.getWidth() / 2f;
        float y = start.getTop() + start.getHeight() / 2f;
        float dx = end.getLeft() - start.getLeft();
        float dy = end.getTop() - start.getTop();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 0; i < 2; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x + dx + Math.signum(dx) * 4, y + dy + Math.signum(dy) * 4);
        }
        touch(list, MotionEvent.ACTION_UP, x + dx, y + dy);
        idleFor(1000);
    }
}
