/*
 * Routes every game database read and write through one shared instance that wraps DatabaseHelper.
 * Each query or update calls openDatabase first and closeDatabase when done, and the shared
 * openCount decides when the connection really closes, so the two calls must stay paired. Reads
 * map cursor rows into Category or Statistics objects. Lookups return null when nothing matches or
 * an exception is caught, and inserts return false on failure.
 */
package com.dralerio.android.puzzlegame.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dralerio.android.puzzlegame.model.Category;
import com.dralerio.android.puzzlegame.model.Statistics;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {

	private DatabaseHelper dbHelper;

	private SQLiteDatabase database;

	/**
	 * Counts open calls not yet matched by closeDatabase, so nested users share one handle.
	 */
	private AtomicInteger openCount;

	private volatile static DatabaseManager instance;

	private DatabaseManager(Context context) {
		dbHelper = new DatabaseHelper(context);
		openCount = new AtomicInteger();
	}

	/**
	 * Creates the instance on first use and reuses it afterwards; the context passed on later
	 * calls is ignored.
	 */
	public static DatabaseManager getInstance(Context context) {
		if (instance == null || instance.dbHelper == null) {
			instance = new DatabaseManager(context);
		}
		return instance;
	}

	/**
	 * getWritableDatabase hands back the helper's cached connection while it is open, so repeated
	 * calls do not stack connections.
	 */
	public SQLiteDatabase openDatabase() {
		if (dbHelper != null && openCount.incrementAndGet() >= 1) {
			database = dbHelper.getWritableDatabase();
		}
		return database;
	}

	public Category getCategoryByName(String category) {
		String q = "";
		Cursor dbCursor = null;
		openDatabase();
		try {
			q = "SELECT * FROM Categories where category_name = ?";
			// The name is passed as a bound argument rather than placed into the SQL text.
			dbCursor = database.rawQuery(q, new String[] { String.valueOf(category) });
			if (dbCursor.getCount() != 0) {
				dbCursor.moveToFirst();
				Category categoryModel = new Category();
				// Indexes 0 to 2 follow the Categories column order set in
				// DatabaseHelper.onCreate: id, name, winning level.
				categoryModel.setCategoryId(dbCursor.getInt(0));
				categoryModel.setCategoryName(dbCursor.getString(1));
				categoryModel.setWinningLevel(dbCursor.getInt(2));
				return categoryModel;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (dbCursor != null) {
				dbCursor.close();
			}
			// Runs after the cursor closes, so the counter drops only once reading is done; this
			// also happens on the null-returning paths.
			closeDatabase();
		}
	}
	
	/**
	 * Returns false when the insert fails.
	 */
	public Boolean insertCategory(Category categoryModel) {
		openDatabase();
		try {
			ContentValues cv = new ContentValues();
			cv.put("category_name", categoryModel.getCategoryName());
			cv.put("winning_level", categoryModel.getWinningLevel());
			// SQLiteDatabase.insert signals an error with -1; category_id is left out, so
			// AUTOINCREMENT assigns it.
			if (database.insert("Categories", null, cv) == -1) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeDatabase();
		}
		return true;
	}
	
	/**
	 * Returns false when the insert fails; errors are printed.
	 */
	public Boolean insertStatistic(Statistics statistic) {
		openDatabase();
		try {
			ContentValues cv = new ContentValues();
			cv.put("category_id", statistic.getCategoryId());
			cv.put("winning_level", statistic.getWinningLevel());
			cv.put("moves", statistic.getMoves());
			cv.put("time",statistic.getTime());
			if (database.insert("Statistics", null, cv) == -1) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeDatabase();
		}
		return true;
	}
	
	public ArrayList<Statistics> getStatistics(int categoryId) {
		String q = "";
		Cursor dbCursor = null;
		openDatabase();
		try {
			// Only three columns are selected, so each returned Statistics keeps categoryId at 0.
			q = "SELECT winning_level,moves,time FROM Statistics where category_id="+categoryId;
			dbCursor = database.rawQuery(q, null);
			if (dbCursor.getCount() != 0) {
				dbCursor.moveToFirst();
				ArrayList<Statistics> statList = new ArrayList<Statistics>();
				// moveToFirst already placed the cursor on the first row, so the body runs before
				// the first moveToNext.
				do
				{
					Statistics statistics = new Statistics();
					statistics.setWinningLevel(dbCursor.getInt(0));
					statistics.setMoves(dbCursor.getInt(1));
					statistics.setTime(dbCursor.getString(2));
					statList.add(statistics);
				}
				while (dbCursor.moveToNext());
				return statList;
			} else {
				// No matching rows give null rather than an empty list, so callers must check for
				// null.
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (dbCursor != null) {
				dbCursor.close();
			}
			closeDatabase();
		}
	}
	
	public boolean updateStatistic(int categoryId ,int winningLevel, int moves,String time)
	{
		openDatabase();
		ContentValues cv = new ContentValues();
		cv.put("moves", moves);
		cv.put("time", time);
		// Matches on both category id and winning level, so every row with that pair gets the new
		// moves and time.
		database.update("Statistics", cv, "category_id = "+categoryId+" and winning_level = "+winningLevel, null);
		closeDatabase();
		// Returns true whenever update does not throw; the changed-row count is not read.
		return true;
	}
	
	public boolean updateCategory(String category,int level)
	{
		openDatabase();
		ContentValues cv = new ContentValues();
		cv.put("winning_level", level);
		database.update("Categories", cv, "category_name = ?", new String[] { String.valueOf(category) });
		closeDatabase();
		return true;
	}
	
	/**
	 * Only the id is filled in; the returned Category has a null name and a winning level of 0.
	 */
	public Category getCategoryIdByName(String categoryName) {
		String q = "";
		Cursor dbCursor = null;
		openDatabase();
		try {
			q = "SELECT category_id FROM Categories where category_name=?";
			dbCursor = database.rawQuery(q, new String[] { String.valueOf(categoryName) });
			if (dbCursor.getCount() != 0) {
				dbCursor.moveToFirst();
				Category category = new Category();
				category.setCategoryId(dbCursor.getInt(0));
				return category;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (dbCursor != null) {
				dbCursor.close();
			}
			closeDatabase();
		}
	}

	public void closeDatabase() {
		// The file is closed only when the count falls back to zero. For example, two opens
		// followed by one close leave it at 1 and the connection stays open.
		if (openCount.decrementAndGet() == 0 && database != null) {
			database.close();
		}
	}

}
