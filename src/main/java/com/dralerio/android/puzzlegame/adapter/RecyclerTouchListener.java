/*
 * Turns single taps on RecyclerView rows into ItemClickListener callbacks by watching touches
 * before the rows get them, without consuming them.
 */
package com.dralerio.android.puzzlegame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles Touch listenings for Recyclerview using InterceptOnTouch
 */

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

  private ItemClickListener listener;
  GestureDetector gestureDetector;

  public RecyclerTouchListener(Context applicationContext, ItemClickListener listener) {
    this.listener = listener;
    gestureDetector = new GestureDetector(applicationContext, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {

        // Returning true makes onTouchEvent report true only on the release of a single tap, so
        // scrolls and long presses do not trigger a click.
        return true;
      }
    });
  }


  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    View childView = rv.findChildViewUnder(e.getX(), e.getY());
    if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
      // The position can be RecyclerView.NO_POSITION, which is -1, if the row's adapter position
      // is not known at this moment.
      listener.onItemClick(childView, rv.getChildAdapterPosition(childView)); //rv.getChildAdapterPosition(childView) = position
     //childView is View groups of recyclerView.
    }
    // Returning false keeps the gesture flowing to the rows and to scrolling, which is why
    // onTouchEvent stays empty.
    return false;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {

  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean b) {

  }


  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

}
