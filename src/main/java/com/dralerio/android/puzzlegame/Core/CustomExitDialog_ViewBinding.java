/*
 * Binds a CustomExitDialog's yes and no image buttons, prompt text and bottom layout from source
 * into the dialog's fields, routing both buttons' clicks through debouncing listeners to the
 * dialog's onClick. unbind works once, nulling the fields and listeners, and it throws
 * IllegalStateException if called again.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralerio.android.puzzlegame.R;

public class CustomExitDialog_ViewBinding implements Unbinder {
    private CustomExitDialog target;

    /**
     * Kept so unbind can remove the listeners after the dialog's fields are nulled.
     */
    private View yesView;
    private View noView;

    public CustomExitDialog_ViewBinding(CustomExitDialog target, View source) {
        this.target = target;

        View view;
        // Throws if btn_yes is missing from source or is not an ImageView, naming the field in the
        // error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
        target.btnYes = butterknife.internal.Utils.castView(view, R.id.btn_yes, "field 'btnYes'", ImageView.class);
        yesView = view;
        // The listener captures target, so the dialog stays reachable from the button until unbind
        // removes it.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
        target.btnNo = butterknife.internal.Utils.castView(view, R.id.btn_no, "field 'btnNo'", ImageView.class);
        noView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views without click handling are only found and cast into their fields.
        target.txtExitDialog = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_exit_dialog, "field 'txtExitDialog'", TextView.class);
        target.layoutBottomExit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBottom_exit, "field 'layoutBottomExit'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomExitDialog target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a second unbind fail at the null check.
            this.target = null;

            target.btnYes = null;
            target.btnNo = null;
            target.txtExitDialog = null;
            target.layoutBottomExit = null;

            yesView.setOnClickListener(null);
            yesView = null;
            noView.setOnClickListener(null);
            noView = null;

        }
    }
}
