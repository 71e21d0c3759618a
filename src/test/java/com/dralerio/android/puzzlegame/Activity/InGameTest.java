/*
 * Plays a standard level through its in-game controls: the timer, the settings pause menu,
 * restart, hint, sound, leaving and the back confirmation. Every test opens level 0 of category 0
 * through PuzzleHost's menus. The timer's text is read off the screen and compared after driving
 * the clock with idleFor.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.Core.CustomDialogSettings;
import com.dralerio.android.puzzlegame.Core.CustomExitDialog;
import com.dralerio.android.puzzlegame.Core.CustomRestartFromettings;
import com.dralerio.android.puzzlegame.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class InGameTest extends PuzzleHost {

    /**
     * Reads the timer's shown text, formatted as minutes:seconds.
     */
    private static String timer(ChunkImageActivity game) {
        return ((TextView) game.findViewById(R.id.textimer)).getText().toString();
    }

    /** The first move starts the timer; it shows 0:01 a second later. */
    private static ChunkImageActivity startPlaying() {
        return startPlaying(openLevel(0, 0));
    }

    private static ChunkImageActivity startPlaying(ChunkImageActivity game) {
        // Finds where the first original tile now lies. It is dragged to slot 1 if it already sits
        // in slot 0, so a real swap, and with it the first move, always happens.
        int first = game.chunkImages.indexOf(ChunkImageActivity.originalChunks.get(0));
        dragItem((RecyclerView) game.findViewById(R.id.gridChunkImages), first, first == 0 ? 1 : 0);
        assertEquals("0:01", timer(game));
        return game;
    }

    private static Dialog openSettings(ChunkImageActivity game) {
        click(game, R.id.settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof CustomDialogSettings);
        return settings;
    }

    @Test
    public void settingsPauseTheTimerUntilResumeOrBack() {
        ChunkImageActivity game = startPlaying();
        // A log entry under the "AdView" tag shows that the screen tried to load its banner.
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());

        Dialog settings = openSettings(game);
        // Three seconds pass with settings open, yet the timer still reads 0:01, so the dialog
        // pauses it.
        idleFor(3000);
        assertEquals("0:01", timer(game));
        click(settings.findViewById(R.id.button_resume));
        assertFalse(settings.isShowing());
        idleFor(1000);
        assertEquals("0:02", timer(game));

        settings = openSettings(game);
        // The second pause lasts 1.5 seconds and ends with the back key instead of resume. One
        // second later the timer reads 0:03, one tick past 0:02.
        idleFor(1500);
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(settings.isShowing());
        idleFor(1000);
        assertEquals("0:03", timer(game));

        // A resume within the second leaves one tick chain running.
        settings = openSettings(game);
        idleFor(200);
        click(settings.findViewById(R.id.button_resume));
        idleFor(4000);
        // From 0:03, four seconds give 0:07, one tick per second. A doubled tick chain would run
        // ahead of this.
        assertEquals("0:07", timer(game));

        // Main menu in the settings dialog leaves the game for game selection.
        click(openSettings(game).findViewById(R.id.button_main_menu));
        follow(SelectGameActivity.class);
        assertTrue(game.isFinishing());
    }

    @Test
    public void restartFromSettingsRelaunchesThePuzzle() {
        ChunkImageActivity game = startPlaying();
        click(openSettings(game).findViewById(R.id.button_restart));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CustomRestartFromettings);
        // The restart confirmation's yes starts the puzzle screen again and finishes the current
        // one.
        click(confirm.findViewById(R.id.btn_yes_restart));
        follow(ChunkImageActivity.class);
        assertTrue(game.isFinishing());
    }

    @Test
    public void hintShowsThePictureUntilClosed() {
        ChunkImageActivity game = openLevel(0, 0);
        click(game, R.id.hintImage);
        HintImageActivity hint = follow(HintImageActivity.class);
        ImageView picture = hint.findViewById(R.id.hintImageData);
        // The hint shows the very same bitmap object that the board holds, not a copy.
        assertSame(game.puzzleBoard.getBitmap(), ((BitmapDrawable) picture.getDrawable()).getBitmap());
        click(hint, R.id.hintImageClose);
        assertTrue(hint.isFinishing());
    }

    @Test
    public void soundButtonMutesAndUnmutes() {
        ChunkImageActivity game = openLevel(0, 0);
        assertTrue(game.songPlayer.isPlaying());
        click(game, R.id.songStart);
        assertFalse(game.songPlayer.isPlaying());
        click(game, R.id.songStart);
        assertTrue(game.songPlayer.isPlaying());
    }

    @Test
    public void leavingReleasesTheSoundAndStopsTheTimer() {
        // Only onCreate runs here, so the player captured next is the one made at creation.
        ActivityController<ChunkImageActivity> controller =
                Robolectric.buildActivity(ChunkImageActivity.class, openLevel(0, 0).getIntent()).create();
        MediaPlayer created = controller.get().songPlayer;
        controller.start().postCreate(null).resume().visible();
        // That first player has reached END by the time the screen is visible, so the playing
        // player is a later one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created).getState());
        ChunkImageActivity game = startPlaying(split(controller.get()));

        // After destroy, the current player is released and the timer stays at 0:01 through three
        // more seconds, so ticking has stopped.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(game.songPlayer).getState());
        idleFor(3000);
        assertEquals("0:01", timer(game));
    }

    @Test
    public void backAsksBeforeLeaving() {
        ChunkImageActivity game = openLevel(0, 0);
        game.onBackPressed();
        // Lets posted work run before the latest dialog is read.
        idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof CustomExitDialog);
        click(exit.findViewById(R.id.btn_no));
        assertFalse(exit.isShowing());
        // No only closes the dialog, and the game keeps running.
        assertFalse(game.isFinishing());

        game.onBackPressed();
        idle();
        // The second back press opens a new exit dialog, and yes leaves for game selection.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        follow(SelectGameActivity.class);
        assertTrue(game.isFinishing());
    }
}
