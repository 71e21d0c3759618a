package com.dralerio.android.puzzlegame.Activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dralerio.android.puzzlegame.listener.TileSwapListener;

/**
 * Drag helper for puzzle tiles that records the last move and reports one swap when the tile is
 * released.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {

     private final TileSwapListener listener;
     private boolean moved;
     int fromPosition,toPosition;

     public SwipeCallback(TileSwapListener listener) {
          this.listener = listener;
     }

     // This method describes what directions we want to listen to: drag in all four directions, no swipe
     @Override
     public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
          // Dragging in all four directions; 0 turns swiping off.
          return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
     }

     @Override
     public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

     }

     @Override
     public boolean isLongPressDragEnabled() {
          return true;
     }

     // Report the swap once the dragged tile is released
     @Override
     public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
          // The idle state means the drag ended; the moved flag keeps a plain tap from reporting a
          // swap.
          if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && moved) {
               listener.onTileSwapped(fromPosition, toPosition);
               moved = false;
          }
          super.onSelectedChanged(viewHolder, actionState);
     }

     @Override
     public boolean isItemViewSwipeEnabled() {
          return true;
     }


     /**
      * Only the latest from and to positions are kept, so a drag over several tiles reports its
      * start position against the final target.
      */
     @Override
     public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
          fromPosition = viewHolder.getAdapterPosition();
          toPosition = target.getAdapterPosition();
          moved = true;
          return true;
     }
}
