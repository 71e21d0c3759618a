/*
 * Binds NewGameActivity's views for ButterKnife. The constructor looks up each required view in
 * the source layout and casts it into the activity's field. For the two buttons and the terms
 * text, it also installs a debouncing click listener that calls the activity's onClick. The
 * clickable views are kept here so unbind can detach their listeners; unbind may run only once and
 * clears the activity's fields and these references.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class NewGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewGameActivity target;

  private View viewNewGame;

  private View viewAbout;

  private View viewTermsAndConditions;

  public NewGameActivity_ViewBinding(final NewGameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_newGame, "field 'buttonNewGame' and method 'onClick'");
    target.buttonNewGame = Utils.castView(view, R.id.button_newGame, "field 'buttonNewGame'", Button.class);
    viewNewGame = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, so a double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_about, "field 'buttonAbout' and method 'onClick'");
    target.buttonAbout = Utils.castView(view, R.id.button_about, "field 'buttonAbout'", Button.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The checkbox has no click binding; the activity sets its own checked-change listener.
    target.checkboxTerms = Utils.findRequiredViewAsType(source, R.id.checkbox_terms, "field 'checkboxTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions' and method 'onClick'");
    target.tvTermsAndConditions = Utils.castView(view, R.id.tv_terms_and_conditions, "field 'tvTermsAndConditions'", TextView.class);
    viewTermsAndConditions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonNewGame = null;
    target.buttonAbout = null;
    target.checkboxTerms = null;
    target.tvTermsAndConditions = null;

    viewNewGame.setOnClickListener(null);
    viewNewGame = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewTermsAndConditions.setOnClickListener(null);
    viewTermsAndConditions = null;
  }
}
