/*
 * Serializable record of one Statistics row: category id, winning level, move count and time,
 * moved between DatabaseManager and its callers.
 */
package com.dralerio.android.puzzlegame.model;

import java.io.Serializable;

public class Statistics implements Serializable
{
	int categoryId;
	int winningLevel;
	int moves;
	/**
	 * Kept as text because the time column is a VARCHAR, not a number.
	 */
	String time;
	
	public int getCategoryId()
	{
		return categoryId;
	}
	public void setCategoryId(int categoryId)
	{
		this.categoryId = categoryId;
	}
	public void setTime(String time)
	{
		this.time = time;
	}
	public int getWinningLevel()
	{
		return winningLevel;
	}
	public void setWinningLevel(int winningLevel)
	{
		this.winningLevel = winningLevel;
	}
	public int getMoves()
	{
		return moves;
	}
	public void setMoves(int moves)
	{
		this.moves = moves;
	}
	public String getTime()
	{
		return time;
	}
	
	
}
