/*
 * Exercises the database helper on a fresh database in each test. Categories are inserted, then
 * found and unlocked by name, and statistics rows are listed per category and updated by category
 * and level. Looking up a name or category with no rows gives null rather than an empty result.
 */
package com.dralerio.android.puzzlegame.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dralerio.android.puzzlegame.RobolectricHost;
import com.dralerio.android.puzzlegame.model.Category;
import com.dralerio.android.puzzlegame.model.Statistics;

import org.junit.Test;

import java.util.ArrayList;

public class DatabaseManagerTest extends RobolectricHost {

    /**
     * Sets only a name and a winning level of 0, and leaves the id to the database.
     */
    private static void insertCategory(DatabaseManager database, String name) {
        Category category = new Category();
        category.setCategoryName(name);
        category.setWinningLevel(0);
        database.insertCategory(category);
    }

    private static void insertStatistic(DatabaseManager database, int categoryId, int level, int moves, String time) {
        Statistics statistic = new Statistics();
        statistic.setCategoryId(categoryId);
        statistic.setWinningLevel(level);
        statistic.setMoves(moves);
        statistic.setTime(time);
        database.insertStatistic(statistic);
    }

    @Test
    public void categoriesAreFoundAndUnlockedByName() {
        DatabaseManager database = DatabaseManager.getInstance(app());
        insertCategory(database, "Animals");
        insertCategory(database, "Birds");

        Category birds = database.getCategoryByName("Birds");
        // Ids follow insertion order from 1, so Birds, the second insert, gets 2.
        assertEquals(2, birds.getCategoryId());
        assertEquals("Birds", birds.getCategoryName());
        assertEquals(0, birds.getWinningLevel());
        assertEquals(2, database.getCategoryIdByName("Birds").getCategoryId());

        // The update by name changes only that category's row, so Animals keeps 0.
        database.updateCategory("Birds", 4);
        assertEquals(4, database.getCategoryByName("Birds").getWinningLevel());
        assertEquals(0, database.getCategoryByName("Animals").getWinningLevel());

        assertNull(database.getCategoryByName("Robots"));
        assertNull(database.getCategoryIdByName("Robots"));
    }

    @Test
    public void statisticsAreListedAndUpdatedPerCategoryAndLevel() {
        DatabaseManager database = DatabaseManager.getInstance(app());
        insertStatistic(database, 1, 1, 12, "0:40");
        insertStatistic(database, 1, 2, 30, "1:05");
        insertStatistic(database, 2, 1, 9, "0:20");

        // The row is chosen by category 1 and level 2, and its moves change from 30 to 25 and its
        // time from 1:05 to 0:59, while level 1's row keeps 12 and 0:40.
        database.updateStatistic(1, 2, 25, "0:59");
        ArrayList<Statistics> rows = database.getStatistics(1);
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).getWinningLevel());
        assertEquals(12, rows.get(0).getMoves());
        assertEquals("0:40", rows.get(0).getTime());
        assertEquals(2, rows.get(1).getWinningLevel());
        assertEquals(25, rows.get(1).getMoves());
        assertEquals("0:59", rows.get(1).getTime());
        assertEquals(9, database.getStatistics(2).get(0).getMoves());

        // A category with no statistics rows gives null, not an empty list.
        assertNull(database.getStatistics(3));
    }
}
