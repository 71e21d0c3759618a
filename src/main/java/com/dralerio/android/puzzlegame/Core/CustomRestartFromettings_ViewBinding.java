/*
 * Wires the restart dialog's views and click handlers by id, in the form of ButterKnife's
 * generated bindings, and undoes that wiring in unbind. The constructor fills the dialog's fields
 * from the source view and sends clicks on both buttons to the dialog's onClick. The two button
 * views are kept so that unbind can detach their listeners.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;

public class CustomRestartFromettings_ViewBinding implements Unbinder {
  private CustomRestartFromettings target;

  private View noRestartView;

  private View yesRestartView;

  public CustomRestartFromettings_ViewBinding(CustomRestartFromettings target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted field description when an id is missing from the
    // layout, so a renamed id breaks here at bind time.
    target.layoutBottomRestart = Utils.findRequiredViewAsType(source, R.id.layoutBottomRestart, "field 'layoutBottomRestart'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_no_restart, "field 'btnNoRestart' and method 'onClick'");
    target.btnNoRestart = Utils.castView(view, R.id.btn_no_restart, "field 'btnNoRestart'", ImageView.class);
    noRestartView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes_restart, "field 'btnYesRestart' and method 'onClick'");
    target.btnYesRestart = Utils.castView(view, R.id.btn_yes_restart, "field 'btnYesRestart'", ImageView.class);
    yesRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.overlapImageRestart = Utils.findRequiredViewAsType(source, R.id.overlapImageRestart, "field 'overlapImageRestart'", TextView.class);
    target.txtRestartDialog = Utils.findRequiredViewAsType(source, R.id.txt_restart_dialog, "field 'txtRestartDialog'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomRestartFromettings target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBottomRestart = null;
    target.btnNoRestart = null;
    target.btnYesRestart = null;
    target.overlapImageRestart = null;
    target.txtRestartDialog = null;

    noRestartView.setOnClickListener(null);
    noRestartView = null;
    yesRestartView.setOnClickListener(null);
    yesRestartView = null;
  }
}
