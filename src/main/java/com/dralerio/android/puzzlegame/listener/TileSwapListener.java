/*
 * Callback interface with one method taking two int piece values.
 */
package com.dralerio.android.puzzlegame.listener;

public interface TileSwapListener{
	public void onTileSwapped(int piece1, int piece2);
}
