package com.dralerio.android.puzzlegame.listener;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Callback that receives the tiles in their current order after each swap.
 */
public interface BitmapsListener
{ 
	public void onBitmapsReady(ArrayList<Bitmap> listOfPieces);
}
