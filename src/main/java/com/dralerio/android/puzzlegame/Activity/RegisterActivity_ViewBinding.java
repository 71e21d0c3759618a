/*
 * Binds RegisterActivity's four views for ButterKnife and routes clicks on the Next button,
 * through a debouncing listener, to the activity's no-argument onClick. Only the Next button gets
 * a listener and a kept reference, which unbind detaches after clearing the activity's fields. A
 * second unbind throws.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewNext;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The spinner and layout are bound without listeners; the activity sets its own in setupViews.
    target.userAgeGroup = Utils.findRequiredViewAsType(source, R.id.userAgeGroup, "field 'userAgeGroup'", Spinner.class);
    target.layoutRegister = Utils.findRequiredViewAsType(source, R.id.layoutRegister, "field 'layoutRegister'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound marker: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.buttonNext = null;
    target.userAgeGroup = null;
    target.layoutRegister = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
