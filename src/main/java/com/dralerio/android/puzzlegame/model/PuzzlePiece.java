package com.dralerio.android.puzzlegame.model;

import android.graphics.drawable.Drawable;

/**
 * One level of a category: its picture's file name and drawable, and its position in the list.
 */
public class PuzzlePiece
{
	private String name;
	private int position;
	private Drawable image;
	
	public int getPosition()
	{
		return position;
	}
	public void setPosition(int position)
	{
		this.position = position;
	}
	public void setImage(Drawable image)
	{
		this.image = image;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public Drawable getImage()
	{
		return image;
	}
	
	
}
