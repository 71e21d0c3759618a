/*
 * Shows puzzle tiles as bitmaps in a RecyclerView and lets an ItemTouchHelper drag them from the
 * moment a finger touches down. When the drag logic reports a move through onTileSwapped, the two
 * bitmaps trade places, the view is told, and the new order goes to the BitmapsListener. The
 * bitmap list is static, so the most recently constructed adapter decides the list that every
 * instance reads.
 */
package com.dralerio.android.puzzlegame.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.listener.BitmapsListener;
import com.dralerio.android.puzzlegame.listener.TileSwapListener;

import java.util.ArrayList;
import java.util.Collections;

public class ImageAdapter extends RecyclerView.Adapter implements TileSwapListener {

  private ItemTouchHelper touchHelper;
  /**
   * Holds the very list passed to the constructor, so swaps here reorder the caller's list as
   * well.
   */
  static ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
  private ArrayList<Drawable> drawables;
  TileSwapListener listener;
  BitmapsListener orderSaver;
  private Context context;

  public ImageAdapter(ArrayList<Bitmap> listBitmaps, TileSwapListener listener, BitmapsListener orderSaver, Context context) {
    bitmaps = listBitmaps;
    this.listener = listener;
    this.orderSaver = orderSaver;
    this.context = context;
  }

  @Override
  public int getItemCount() {

    return bitmaps.size();
  }

  /**
   * Creates a new ImageViewHolder.
   */
  public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_image, parent, false);
    ImageViewHolder image_view = new ImageViewHolder(view);
    return image_view;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

    return createImageHolder(parent, viewType);
  }

  public class ImageViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;

    public ImageViewHolder(View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.imageSmallImages);
      // drawables is replaced by a new empty list whenever any holder is created.
      drawables = new ArrayList<Drawable>();
    }
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    bindImage((ImageViewHolder) holder, position);
  }

  public void setTouchHelper(ItemTouchHelper touchHelper) {
    this.touchHelper = touchHelper;
  }

  //Assigning Imageview and adding onTouch to ImageviewHolder element
  public void bindImage(final ImageViewHolder holder, int position) {
    holder.itemView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch for the item's other handlers; no drag starts until
        // setTouchHelper has supplied a helper.
        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN && touchHelper != null) {

          touchHelper.startDrag(holder);

        }
        return false;
      }
    });
    holder.imageView.setImageBitmap(bitmaps.get(position));
  }


  @Override
  public void onTileSwapped(int fromPosition, int toPosition) {
    // For example, swapping 0 and 3 moves the first tile's bitmap to index 3 and the fourth tile's
    // bitmap to index 0. orderSaver must be set, and it receives the reordered list itself. The
    // final notifyDataSetChanged rebinds every row after the targeted notifications.
    Collections.swap(bitmaps, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
    notifyItemChanged(fromPosition);
    notifyItemChanged(toPosition);
    orderSaver.onBitmapsReady(bitmaps);
    notifyDataSetChanged();
  }
}
