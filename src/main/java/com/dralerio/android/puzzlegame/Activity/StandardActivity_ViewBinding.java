/*
 * Fills StandardActivity's view fields from a source view, failing through findRequiredView calls
 * when an id is missing or has the wrong type. The back image also gets a debouncing click
 * listener that calls the activity's onClick. unbind clears every field, detaches that listener
 * and can run only once.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class StandardActivity_ViewBinding implements Unbinder {
     private StandardActivity target;

     /**
      * Kept so unbind can remove the click listener from the same view.
      */
     private View backButtonView;

     public StandardActivity_ViewBinding(final StandardActivity target, View source) {
          this.target = target;

          View view;
          target.standardRecycler = Utils.findRequiredViewAsType(source, R.id.standardRecycler, "field 'standardRecycler'", RecyclerView.class);
          // The view is fetched once and then cast, because it serves both as the buttonBack field
          // and as the click target.
          view = Utils.findRequiredView(source, R.id.button_back, "field 'buttonBack' and method 'onClick'");
          target.buttonBack = Utils.castView(view, R.id.button_back, "field 'buttonBack'", ImageView.class);
          backButtonView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onClick();
               }
          });
          target.buttonSelectCategory = Utils.findRequiredViewAsType(source, R.id.button_selectCategory, "field 'buttonSelectCategory'", Button.class);
     }

     @Override
     public void unbind() {
          StandardActivity target = this.target;
          // A second unbind fails here, because target was set to null on the first call.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.standardRecycler = null;
          target.buttonBack = null;
          target.buttonSelectCategory = null;

          // Removing the listener drops its reference to the activity, so the view can no longer
          // call onClick.
          backButtonView.setOnClickListener(null);
          backButtonView = null;
     }
}
