/*
 * Fills HintImageActivity's two image fields from the inflated layout and makes the close image
 * call the activity's onClick. unbind clears both fields, removes that listener and throws if the
 * binding was already released.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class HintImageActivity_ViewBinding implements Unbinder {
  private HintImageActivity target;

  private View viewHintImageClose;

  public HintImageActivity_ViewBinding(final HintImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hintImageClose, "field 'hintImageClose' and method 'onClick'");
    target.hintImageClose = Utils.castView(view, R.id.hintImageClose, "field 'hintImageClose'", ImageView.class);
    viewHintImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity's onClick takes no arguments, so the clicked view is dropped here.
        target.onClick();
      }
    });
    target.hintImageData = Utils.findRequiredViewAsType(source, R.id.hintImageData, "field 'hintImageData'", ImageView.class);
  }

  @Override
  public void unbind() {
    HintImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintImageClose = null;
    target.hintImageData = null;

    // The listener holds the activity, so it is removed to stop the view from keeping the activity
    // reachable.
    viewHintImageClose.setOnClickListener(null);
    viewHintImageClose = null;
  }
}
