/*
 * Connects a CustomRestartDialog to its layout: the bottom layout and text views are found and
 * cast into the dialog's fields, and the yes and no buttons also get debouncing listeners that
 * forward to the dialog's onClick. unbind may be called once; it clears target, nulls the five
 * fields and removes both listeners, and a repeat call throws IllegalStateException.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralerio.android.puzzlegame.R;

public class CustomRestartDialog_ViewBinding implements Unbinder {
    private CustomRestartDialog target;

    /**
     * Held apart from the dialog's fields so unbind can remove the listeners after those fields
     * are cleared.
     */
    private View noView;
    private View yesView;

    public CustomRestartDialog_ViewBinding(CustomRestartDialog target, View source) {
        this.target = target;

        // Throws if layoutBottomRestart is absent from source or is not a RelativeLayout, naming
        // the field in the error.
        target.layoutBottomRestart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBottomRestart, "field 'layoutBottomRestart'", RelativeLayout.class);

        View view;

        // The button is found untyped first so the same view is both cast into btnNoRestart and
        // given the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_no_restart, "field 'btnNoRestart' and method 'onClick'");
        target.btnNoRestart = butterknife.internal.Utils.castView(view, R.id.btn_no_restart, "field 'btnNoRestart'", ImageView.class);
        noView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_yes_restart, "field 'btnYesRestart' and method 'onClick'");
        target.btnYesRestart = butterknife.internal.Utils.castView(view, R.id.btn_yes_restart, "field 'btnYesRestart'", ImageView.class);
        yesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.overlapImageRestart = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.overlapImageRestart, "field 'overlapImageRestart'", TextView.class);
        target.txtRestartDialog = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_restart_dialog, "field 'txtRestartDialog'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomRestartDialog target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind stop at the exception above.
            this.target = null;

            target.layoutBottomRestart = null;
            target.btnNoRestart = null;
            target.btnYesRestart = null;
            target.overlapImageRestart = null;
            target.txtRestartDialog = null;

            // Removing the listeners drops the anonymous classes' captured reference to the
            // dialog.
            noView.setOnClickListener(null);
            noView = null;
            yesView.setOnClickListener(null);
            yesView = null;

        }
    }
}
