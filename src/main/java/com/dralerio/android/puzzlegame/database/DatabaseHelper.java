/*
 * Defines the local SQLite file and the schema it starts with. SQLiteOpenHelper calls onCreate
 * once when the file is first made, creating two tables: one for per-category progress and one for
 * game results.
 */
package com.dralerio.android.puzzlegame.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class has all the database opening, upgrading functions. 
 * This class deals with empty database creation and upgrade.
 */
public class DatabaseHelper extends SQLiteOpenHelper{
	
	private final static String DATABASE_NAME           = "db_picturepuzzle.sqlite";
	/**
	 * Raising this version makes the platform call onUpgrade, whose body is empty, so existing
	 * tables stay as they are.
	 */
	private final static int DB_VERSION                 = 1; 
	
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	    // Column order matters: DatabaseManager reads SELECT * results by index 0, 1 and 2 in this
	    // order.
	    db.execSQL("CREATE TABLE Categories (category_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"category_name VARCHAR (100) NOT NULL,winning_level INTEGER NOT NULL)");
	    
	    db.execSQL("CREATE TABLE Statistics (statistics_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"category_id INTEGER ,winning_level INTEGER NOT NULL,moves INTEGER,time VARCHAR (100))");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
