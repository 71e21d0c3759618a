/*
 * Fills StatisticsActivity's view fields from a source view, failing on a missing id or a view of
 * the wrong type. It attaches a debouncing click listener to the front image that calls the
 * activity's onClick. unbind nulls the three fields, removes the listener and throws if it is
 * called a second time.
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

public class StatisticsActivity_ViewBinding implements Unbinder {
     private StatisticsActivity target;

     /**
      * Kept so unbind can clear the listener it set on this view.
      */
     private View frontButtonView;

     public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
          this.target = target;

          View view;
          target.statisticsRecycler = Utils.findRequiredViewAsType(source, R.id.statisticsRecycler, "field 'statisticsRecycler'", RecyclerView.class);
          // The lookup is split from the cast because this view is both a field and the click
          // target.
          view = Utils.findRequiredView(source, R.id.buttonFront_statistics, "field 'buttonFrontStatistics' and method 'onClick'");
          target.buttonFrontStatistics = Utils.castView(view, R.id.buttonFront_statistics, "field 'buttonFrontStatistics'", ImageView.class);
          frontButtonView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onClick();
               }
          });
          // This button is bound as a field but gets no click handling here.
          target.buttonStatistics = Utils.findRequiredViewAsType(source, R.id.button_statistics, "field 'buttonStatistics'", Button.class);
     }

     @Override
     public void unbind() {
          StatisticsActivity target = this.target;
          // A second unbind fails here, because target was set to null on the first call.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.statisticsRecycler = null;
          target.buttonFrontStatistics = null;
          target.buttonStatistics = null;

          // Removing the listener drops its reference to the activity, so the view can no longer
          // call onClick.
          frontButtonView.setOnClickListener(null);
          frontButtonView = null;
     }
}
