package com.dralerio.android.puzzlegame.Activity;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.RobolectricHost;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * A player's part in the standard game: opening a level through the menus and solving a puzzle.
 */
public abstract class PuzzleHost extends RobolectricHost {

    /** From game selection, as after a first start: Standard, a category, then a level. */
    protected static ChunkImageActivity openLevel(int category, int level) {
        if (new PreferenceStore(app()).getHandleFirstTimeLoad() == null) {
            new PreferenceStore(app()).putBooleanObject("handlefirsttimeload", true);
        }
        click(launch(SelectGameActivity.class), R.id.button_standard);
        StandardActivity standard = follow(StandardActivity.class);
        tapItem((RecyclerView) standard.findViewById(R.id.standardRecycler), category);
        LevelsActivity levels = follow(LevelsActivity.class);
        tapItem((RecyclerView) levels.findViewById(R.id.standardRecyclerLevels), level);
        return split(follow(ChunkImageActivity.class));
    }

    /** Lets the puzzle screen's one second pass, after which the picture is cut into tiles. */
    protected static ChunkImageActivity split(ChunkImageActivity game) {
        idleFor(1000);
        return game;
    }

    /** Drags tiles into their original order, one swap at a time, and returns the result dialog. */
    protected static Dialog solve(ChunkImageActivity game) {
        RecyclerView tiles = game.findViewById(R.id.gridChunkImages);
        ArrayList<Bitmap> original = ChunkImageActivity.originalChunks;
        for (int i = 0; i < original.size(); i++) {
            int j = game.chunkImages.indexOf(original.get(i));
            if (j != i) {
                dragItem(tiles, j, i);
            }
        }
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        return result;
    }
}
