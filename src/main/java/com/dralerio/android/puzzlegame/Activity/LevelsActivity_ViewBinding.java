/*
 * Fills LevelsActivity's recycler, back icon and title button from the layout, and makes the back
 * icon call the activity's no-argument onClick through a debouncing listener. unbind clears the
 * three fields, detaches that listener and throws if it has already run.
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

public class LevelsActivity_ViewBinding implements Unbinder {
  private LevelsActivity target;

  private View viewButtonBackLevel;

  public LevelsActivity_ViewBinding(final LevelsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class raises an exception naming the field, so the layout
    // and the activity must stay in step.
    target.standardRecyclerLevels = Utils.findRequiredViewAsType(source, R.id.standardRecyclerLevels, "field 'standardRecyclerLevels'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_back_level, "field 'buttonBackLevel' and method 'onClick'");
    target.buttonBackLevel = Utils.castView(view, R.id.button_back_level, "field 'buttonBackLevel'", ImageView.class);
    viewButtonBackLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.buttonSelectGameLevel = Utils.findRequiredViewAsType(source, R.id.button_selectGameLevel, "field 'buttonSelectGameLevel'", Button.class);
  }

  @Override
  public void unbind() {
    LevelsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standardRecyclerLevels = null;
    target.buttonBackLevel = null;
    target.buttonSelectGameLevel = null;

    // Uses the saved view because the activity's field was already nulled above. Removing the
    // listener drops its reference to the activity.
    viewButtonBackLevel.setOnClickListener(null);
    viewButtonBackLevel = null;
  }
}
