package com.dralerio.android.puzzlegame.Activity;

import android.support.v7.widget.RecyclerView;

import com.dralerio.android.puzzlegame.listener.TileSwapListener;

/**
 * Drag helper for puzzle tiles that records the last move and reports one swap when the tile is
 * released.
 */
public class SwipeCallback extends android.support.v7.widget.a.a_2.a_3 {

     private final TileSwapListener listener;
     private boolean moved;
     int fromPosition,toPosition;

     public SwipeCallback(TileSwapListener listener) {
          this.listener = listener;
     }

     // This method describes what directions we want to listen to: drag in all four directions, no swipe
     @Override
     public int a(RecyclerView recyclerView, RecyclerView.w viewHolder) {
          // Flags 15 enable dragging in all four directions; 0 turns swiping off.
          return b(15, 0);
     }

     @Override
     public void a(RecyclerView.w viewHolder, int direction) {

     }

     @Override
     public boolean a() {
          return true;
     }

     // Report the swap once the dragged tile is released
     @Override
     public void b(RecyclerView.w viewHolder, int actionState) {
          // Action state 0 means the drag ended; the moved flag keeps a plain tap from reporting a
          // swap.
          if (actionState == 0 && moved) {
               listener.onTileSwapped(fromPosition, toPosition);
               moved = false;
          }
          super.b(viewHolder, actionState);
     }

     @Override
     public boolean b() {
          return true;
     }


     /**
      * Only the latest from and to positions are kept, so a drag over several tiles reports its
      * start position against the final target.
      */
     @Override
     public boolean b(RecyclerView recyclerView, RecyclerView.w viewHolder, RecyclerView.w target) {
          fromPosition = viewHolder.e();
          toPosition = target.e();
          moved = true;
          return true;
     }
}
