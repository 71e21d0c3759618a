/*
 * Checks the result dialog that follows a solved standard level. Continue alternates between the
 * levels and a full-screen ad, and after the last level it completes the category. Restart asks
 * first and keeps the mute setting. Main menu returns to game selection. Each test solves a level
 * through PuzzleHost and presses the dialog's buttons.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.dralerio.android.puzzlegame.Core.CustomCompleted;
import com.dralerio.android.puzzlegame.Core.CustomRestartDialog;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.database.DatabaseManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResultDialogTest extends PuzzleHost {

    @Test
    public void continueOpensLevelsAndEverySecondTimeTheAdFirst() {
        // The first continue goes straight to the levels, and the second shows the ad first.
        click(solve(openLevel(0, 0)).findViewById(R.id.button_continue));
        follow(LevelsActivity.class);

        click(solve(openLevel(0, 0)).findViewById(R.id.button_continue));
        follow(FullScreenAdActivity.class);
    }

    @Test
    public void continueAfterTheLastLevelCompletesTheCategory() {
        // Category 8 is visited once before its record is changed directly.
        openLevel(8, 0);
        DatabaseManager database = DatabaseManager.getInstance(app());
        // A winning level of 8 opens the last level, index 8, of the People category.
        database.updateCategory("People", 8);

        click(solve(openLevel(8, 8)).findViewById(R.id.button_continue));
        Dialog completed = ShadowDialog.getLatestDialog();
        assertTrue(completed instanceof CustomCompleted);
        // Finishing the last level raises the winning level to 9 and shows the completion dialog.
        assertEquals(9, database.getCategoryByName("People").getWinningLevel());
        click(completed.findViewById(R.id.btn_noSuccess));
        assertFalse(completed.isShowing());

        // Every level is open now: a replay stores nothing more and completes again.
        ChunkImageActivity replay = openLevel(8, 8);
        click(solve(replay).findViewById(R.id.button_continue));
        // The replay adds no second statistics row to the category.
        assertEquals(1, database.getStatistics(database.getCategoryIdByName("People").getCategoryId()).size());
        // Yes in the completion dialog leaves for game selection.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yesSuccess));
        follow(SelectGameActivity.class);
        assertTrue(replay.isFinishing());
    }

    @Test
    public void restartAsksAndRelaunchesKeepingTheSoundMuted() {
        ChunkImageActivity game = openLevel(0, 0);
        Dialog result = solve(game);
        click(result.findViewById(R.id.button_restart));
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart instanceof CustomRestartDialog);
        // Opening the restart dialog closes the result dialog, and no keeps the game running.
        assertFalse(result.isShowing());
        click(restart.findViewById(R.id.btn_no_restart));
        assertFalse(restart.isShowing());
        assertFalse(game.isFinishing());

        game = openLevel(0, 0);
        // Mutes the sound before solving, so the relaunch must carry the mute.
        click(game, R.id.songStart);
        click(solve(game).findViewById(R.id.button_restart));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_restart));
        Intent relaunch = nextStarted();
        assertEquals(ChunkImageActivity.class.getName(), relaunch.getComponent().getClassName());
        // The relaunch intent passes the mute state as the SONG_MUTE extra.
        assertTrue(relaunch.getBooleanExtra("SONG_MUTE", false));
        assertTrue(game.isFinishing());
    }

    @Test
    public void mainMenuReturnsToGameSelection() {
        ChunkImageActivity game = openLevel(0, 0);
        // Main menu finishes the game and opens game selection.
        click(solve(game).findViewById(R.id.button_main_menu));
        follow(SelectGameActivity.class);
        assertTrue(game.isFinishing());
    }
}
