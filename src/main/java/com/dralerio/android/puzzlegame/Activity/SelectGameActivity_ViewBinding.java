/*
 * Binds SelectGameActivity's views for ButterKnife. The four picture-source buttons are looked up,
 * cast into the activity's fields and given debouncing click listeners that all call the same
 * onClick, which tells them apart by view id. imgTest and buttonSelectGame are bound as fields
 * only. unbind, allowed once, clears the activity's fields and then detaches and drops the four
 * kept button views.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class SelectGameActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw IllegalStateException.
   */
  private SelectGameActivity target;

  private View viewStandard;

  private View viewGallery;

  private View viewCamera;

  private View viewRandom;

  public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_standard, "field 'buttonStandard' and method 'onClick'");
    target.buttonStandard = Utils.castView(view, R.id.button_standard, "field 'buttonStandard'", Button.class);
    viewStandard = view;
    // The listener forwards the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gallery, "field 'buttonGallery' and method 'onClick'");
    target.buttonGallery = Utils.castView(view, R.id.button_gallery, "field 'buttonGallery'", Button.class);
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_camera, "field 'buttonCamera' and method 'onClick'");
    target.buttonCamera = Utils.castView(view, R.id.button_camera, "field 'buttonCamera'", Button.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_random, "field 'buttonRandom' and method 'onClick'");
    target.buttonRandom = Utils.castView(view, R.id.button_random, "field 'buttonRandom'", Button.class);
    viewRandom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgTest = Utils.findRequiredViewAsType(source, R.id.imgTest, "field 'imgTest'", ImageView.class);
    // No click listener is set here because the activity's onClick id list leaves out
    // button_selectGame.
    target.buttonSelectGame = Utils.findRequiredViewAsType(source, R.id.button_selectGame, "field 'buttonSelectGame'", Button.class);
  }

  @Override
  public void unbind() {
    SelectGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonStandard = null;
    target.buttonGallery = null;
    target.buttonCamera = null;
    target.buttonRandom = null;
    target.imgTest = null;
    target.buttonSelectGame = null;

    // Listeners are removed so the button views no longer reach the activity through the anonymous
    // listeners that captured it.
    viewStandard.setOnClickListener(null);
    viewStandard = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewRandom.setOnClickListener(null);
    viewRandom = null;
  }
}
