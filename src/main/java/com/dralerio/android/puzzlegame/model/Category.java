/*
 * Serializable value object for one Categories row: id, name and winning level, filled by
 * DatabaseManager from query columns.
 */
package com.dralerio.android.puzzlegame.model;

import java.io.Serializable;

public class Category implements Serializable
{
	String categoryName;
	int categoryId;
	/**
	 * Mirrors the winning_level column and stays 0 until a setter or query fills it.
	 */
	int winningLevel;
	
	public int getWinningLevel()
	{
		return winningLevel;
	}
	public void setWinningLevel(int winningLevel)
	{
		this.winningLevel = winningLevel;
	}
	public void setCategoryName(String categoryName)
	{
		this.categoryName = categoryName;
	}
	public int getCategoryId()
	{
		return categoryId;
	}
	public void setCategoryId(int categoryId)
	{
		this.categoryId = categoryId;
	}
	
	public String getCategoryName()
	{
		return categoryName;
	}
}
