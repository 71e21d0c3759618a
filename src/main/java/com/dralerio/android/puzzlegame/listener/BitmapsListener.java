package com.dralerio.android.puzzlegame.listener;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Callback that receives the cut pieces once they are all built.
 */
public interface BitmapsListener
{ 
	public void onBitmapsReady(ArrayList<Bitmap> listOfPieces);
}
