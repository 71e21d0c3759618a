/*
 * Mutable wrapper for one Bitmap reference, null until set.
 */
package com.dralerio.android.puzzlegame.model;

import android.graphics.Bitmap;

public class BitmapHolder
{
	private Bitmap bitmap;

	public Bitmap getBitmap()
	{
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}
	
}
