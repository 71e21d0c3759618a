/*
 * Drives the standard game through its screens: game selection seeds nine categories, and a
 * category tap leads to its nine levels. Only the levels up to one past the category's winning
 * level open, each with its own puzzle grid size, and a win stores statistics and raises the
 * winning level. Each step uses follow to check the screen the app asked for and then open it, so
 * the screens are walked in the same order a user would take.
 */
package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.database.DatabaseManager;
import com.dralerio.android.puzzlegame.model.Statistics;

import org.junit.Test;

import java.util.ArrayList;

public class StandardGameTest extends PuzzleHost {

    /**
     * Reads the single COUNT(*) column of the single result row through the shared database
     * singleton.
     */
    private static int categoryRows() {
        Cursor cursor = DatabaseManager.getInstance(app()).openDatabase().rawQuery("SELECT COUNT(*) FROM Categories", null);
        cursor.moveToFirst();
        int rows = cursor.getInt(0);
        cursor.close();
        return rows;
    }

    @Test
    public void categoriesAndLevelsLeadToTheFirstPuzzle() {
        new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        click(launch(SelectGameActivity.class), R.id.button_standard);
        assertEquals(9, categoryRows());
        // Seeding happens once: a second launch of game selection still leaves nine rows, not
        // eighteen.
        launch(SelectGameActivity.class);
        assertEquals(9, categoryRows());

        StandardActivity standard = follow(StandardActivity.class);
        RecyclerView categories = standard.findViewById(R.id.standardRecycler);
        assertEquals(9, categories.getAdapter().getItemCount());
        // Position 1 is Plants, and the tap stores it as the selected category.
        tapItem(categories, 1);
        assertEquals("Plants", new PreferenceStore(app()).getSelectedCategory());

        LevelsActivity levels = follow(LevelsActivity.class);
        RecyclerView grid = levels.findViewById(R.id.standardRecyclerLevels);
        assertEquals(9, grid.getAdapter().getItemCount());
        // With no level won in this category only the first level opens, so tapping the second
        // starts no screen.
        tapItem(grid, 1);
        assertNull(nextStarted());

        tapItem(grid, 0);
        ChunkImageActivity game = follow(ChunkImageActivity.class);
        // Position 0 is stored as level 1 with a 3 × 3 grid, and the screen shows the level with
        // two digits.
        assertEquals(1, new PreferenceStore(app()).getClickedLevel());
        assertEquals(3, new PreferenceStore(app()).getMatrixLevel());
        assertEquals("01", ((TextView) game.findViewById(R.id.textViewLevel)).getText().toString());
    }

    @Test
    public void backFromLevelsAndCategoriesReturnsToGameSelection() {
        new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        click(launch(SelectGameActivity.class), R.id.button_standard);
        tapItem((RecyclerView) follow(StandardActivity.class).findViewById(R.id.standardRecycler), 0);
        click(follow(LevelsActivity.class), R.id.button_back_level);
        follow(StandardActivity.class).onBackPressed();
        follow(SelectGameActivity.class);
    }

    @Test
    public void levelsMapToGridSizes() {
        new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        launch(SelectGameActivity.class);
        // A winning level of 8 for Birds opens all nine levels, so each position can be tapped in
        // turn.
        DatabaseManager.getInstance(app()).updateCategory("Birds", 8);
        new PreferenceStore(app()).writeValue("selectedCategory", "Birds");
        // Level 1 is 3 × 3, levels 2–3 are 4 × 4, levels 4–6 are 5 × 5 and levels 7–9 are 6 × 6.
        int[] gridSizes = {3, 4, 4, 5, 5, 5, 6, 6, 6};
        for (int level = 0; level < 9; level++) {
            // The levels screen is launched again each round because every tap leaves it for the
            // puzzle.
            tapItem((RecyclerView) launch(LevelsActivity.class).findViewById(R.id.standardRecyclerLevels), level);
            follow(ChunkImageActivity.class);
            assertEquals(level + 1, new PreferenceStore(app()).getClickedLevel());
            assertEquals(gridSizes[level], new PreferenceStore(app()).getMatrixLevel());
        }
    }

    @Test
    public void puzzleSplitsCountsMovesAndIsWonInOrder() {
        ChunkImageActivity game = openLevel(0, 0);
        RecyclerView tiles = game.findViewById(R.id.gridChunkImages);
        // Once the puzzle starts, the whole picture is hidden and the nine tiles of the 3 × 3 grid
        // show, shuffled away from their original order.
        assertEquals(View.GONE, game.findViewById(R.id.imageViews).getVisibility());
        assertEquals(View.VISIBLE, tiles.getVisibility());
        assertEquals(9, tiles.getAdapter().getItemCount());
        assertNotEquals(ChunkImageActivity.originalChunks, game.chunkImages);

        // Drags the tile that belongs first onto another position, 1 if it already sits at 0 and 0
        // otherwise; one drag counts one move and leaves that tile at the drop position.
        int first = game.chunkImages.indexOf(ChunkImageActivity.originalChunks.get(0));
        int other = first == 0 ? 1 : 0;
        dragItem(tiles, first, other);
        assertEquals("1", ((TextView) game.findViewById(R.id.textMoves)).getText().toString());
        assertEquals(ChunkImageActivity.originalChunks.get(0), game.chunkImages.get(other));
        // With the drag's 1 s and these 2 s of looper time, the timer reads 0:03.
        idleFor(2000);
        assertEquals("0:03", ((TextView) game.findViewById(R.id.textimer)).getText().toString());

        Dialog result = solve(game);
        // The dialog pads moves with a leading 0, so 5 moves show as ": 05", and level 1 shows as
        // ": 01".
        assertEquals(": 0" + game.moveCount, ((TextView) result.findViewById(R.id.text_moves)).getText().toString());
        assertEquals(": " + game.timerText, ((TextView) result.findViewById(R.id.text_time)).getText().toString());
        assertEquals(": 01", ((TextView) result.findViewById(R.id.text_level)).getText().toString());
    }

    @Test
    public void winsUnlockTheNextLevelAndReplaysUpdateTheirStatistics() {
        DatabaseManager database = DatabaseManager.getInstance(app());
        ChunkImageActivity game = openLevel(2, 0);
        solve(game);
        // Winning level 1 of Cities sets the category's winning level to 1 and adds one statistics
        // row holding that level and the game's move count.
        int cities = database.getCategoryIdByName("Cities").getCategoryId();
        assertEquals(1, database.getCategoryByName("Cities").getWinningLevel());
        ArrayList<Statistics> rows = database.getStatistics(cities);
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getWinningLevel());
        assertEquals(game.moveCount, rows.get(0).getMoves());

        // A replay of the same level updates its row in place: there is still one row, now with
        // the replay's moves and time, and the winning level stays at 1.
        ChunkImageActivity replay = openLevel(2, 0);
        Dialog result = solve(replay);
        rows = database.getStatistics(cities);
        assertEquals(1, rows.size());
        assertEquals(replay.moveCount, rows.get(0).getMoves());
        assertEquals(replay.timerText, rows.get(0).getTime());
        assertEquals(1, database.getCategoryByName("Cities").getWinningLevel());

        // The dialog's statistics button opens the statistics screen and finishes the puzzle, and
        // the list's first row shows the replay's moves.
        click(result.findViewById(R.id.button_statistics));
        StatisticsActivity statistics = follow(StatisticsActivity.class);
        assertTrue(replay.isFinishing());
        RecyclerView list = statistics.findViewById(R.id.statisticsRecycler);
        TextView moves = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_moves);
        assertEquals(String.valueOf(replay.moveCount), moves.getText().toString());
        // Both the front button and the back press lead to game selection.
        click(statistics, R.id.buttonFront_statistics);
        follow(SelectGameActivity.class);
        statistics.onBackPressed();
        follow(SelectGameActivity.class);
        assertFalse(result.isShowing());
    }
}
