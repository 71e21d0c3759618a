/*
 * Attaches DifficultyLevelActivity to its layout. The constructor fills the title button field.
 * For the five level buttons and the back image it stores the view, keeps a private reference and
 * installs a listener that forwards the click to the activity's single onClick(View). unbind later
 * clears the activity's fields and detaches those listeners, and may run only once per binding.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class DifficultyLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private DifficultyLevelActivity target;

  /**
   * These private view references let unbind detach the listeners after it has already nulled the
   * activity's fields.
   */
  private View viewButtonBeginner;

  private View viewButtonIntermediate;

  private View viewButtonAdvanced;

  private View viewButtonExpert;

  private View viewButtonVeryExpert;

  private View viewButtonbackDifficulty;

  public DifficultyLevelActivity_ViewBinding(final DifficultyLevelActivity target, View source) {
    this.target = target;

    View view;
    // Found with a type check but given no listener, in line with onClick not handling this id.
    target.buttonDifficulty = Utils.findRequiredViewAsType(source, R.id.button_difficulty, "field 'buttonDifficulty'", Button.class);
    // The message text names both the field and the method, and appears in the exception thrown
    // when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.button_beginner, "field 'buttonBeginner' and method 'onClick'");
    target.buttonBeginner = Utils.castView(view, R.id.button_beginner, "field 'buttonBeginner'", Button.class);
    viewButtonBeginner = view;
    // Every listener passes the clicked view itself, so the activity's switch on getId decides
    // which level was chosen. The debouncing base class ignores rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_intermediate, "field 'buttonIntermediate' and method 'onClick'");
    target.buttonIntermediate = Utils.castView(view, R.id.button_intermediate, "field 'buttonIntermediate'", Button.class);
    viewButtonIntermediate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_advanced, "field 'buttonAdvanced' and method 'onClick'");
    target.buttonAdvanced = Utils.castView(view, R.id.button_advanced, "field 'buttonAdvanced'", Button.class);
    viewButtonAdvanced = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_expert, "field 'buttonExpert' and method 'onClick'");
    target.buttonExpert = Utils.castView(view, R.id.button_expert, "field 'buttonExpert'", Button.class);
    viewButtonExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_veryExpert, "field 'buttonVeryExpert' and method 'onClick'");
    target.buttonVeryExpert = Utils.castView(view, R.id.button_veryExpert, "field 'buttonVeryExpert'", Button.class);
    viewButtonVeryExpert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonback_difficulty, "field 'buttonbackDifficulty' and method 'onClick'");
    // The back control is an ImageView, unlike the Buttons above. castView checks that type and
    // throws if the layout uses another.
    target.buttonbackDifficulty = Utils.castView(view, R.id.buttonback_difficulty, "field 'buttonbackDifficulty'", ImageView.class);
    viewButtonbackDifficulty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DifficultyLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means that if a later step here throws, the binding is
    // still marked as released.
    this.target = null;

    target.buttonDifficulty = null;
    target.buttonBeginner = null;
    target.buttonIntermediate = null;
    target.buttonAdvanced = null;
    target.buttonExpert = null;
    target.buttonVeryExpert = null;
    target.buttonbackDifficulty = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    viewButtonBeginner.setOnClickListener(null);
    viewButtonBeginner = null;
    viewButtonIntermediate.setOnClickListener(null);
    viewButtonIntermediate = null;
    viewButtonAdvanced.setOnClickListener(null);
    viewButtonAdvanced = null;
    viewButtonExpert.setOnClickListener(null);
    viewButtonExpert = null;
    viewButtonVeryExpert.setOnClickListener(null);
    viewButtonVeryExpert = null;
    viewButtonbackDifficulty.setOnClickListener(null);
    viewButtonbackDifficulty = null;
  }
}
