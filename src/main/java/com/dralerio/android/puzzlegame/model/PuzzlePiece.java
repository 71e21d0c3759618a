package com.dralerio.android.puzzlegame.model;

import android.graphics.drawable.Drawable;

/**
 * One puzzle tile: its drawable and its position, which changes as tiles are swapped.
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
