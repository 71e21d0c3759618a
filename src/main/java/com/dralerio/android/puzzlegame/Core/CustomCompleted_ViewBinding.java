/*
 * Connects a CustomCompleted dialog to its inflated layout. The constructor finds each required id
 * in source, stores the view in the dialog's matching field, and gives the two buttons debouncing
 * listeners that forward to the dialog's onClick. unbind reverses this once: it clears target,
 * nulls the five fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralerio.android.puzzlegame.R;

public class CustomCompleted_ViewBinding implements Unbinder {
    private CustomCompleted target;

    /**
     * Button views are kept here, apart from the dialog's fields, so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View btnNoView;
    private View btnYesView;

    public CustomCompleted_ViewBinding(CustomCompleted target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the field
        // and method in that error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_noSuccess, "field 'btnNoSuccess' and method 'onClick'");
        target.btnNoSuccess = butterknife.internal.Utils.castView(view, R.id.btn_noSuccess, "field 'btnNoSuccess'", ImageView.class);
        btnNoView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_yesSuccess, "field 'btnYesSuccess' and method 'onClick'");
        target.btnYesSuccess = butterknife.internal.Utils.castView(view, R.id.btn_yesSuccess, "field 'btnYesSuccess'", ImageView.class);
        btnYesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Views without click handling are only looked up and cast into their fields.
        target.txtSuccessDialog = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txt_success_dialog, "field 'txtSuccessDialog'", TextView.class);
        target.overlapImageSuccess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.overlapImage_success, "field 'overlapImageSuccess'", TextView.class);
        target.layoutBottomSuccess = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBottom_success, "field 'layoutBottomSuccess'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CustomCompleted target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind fail at the null check instead of
            // touching the fields again.
            this.target = null;

            target.btnNoSuccess = null;
            target.btnYesSuccess = null;
            target.txtSuccessDialog = null;
            target.overlapImageSuccess = null;
            target.layoutBottomSuccess = null;

            // Removing the listeners drops the anonymous classes' captured reference to the
            // dialog.
            btnNoView.setOnClickListener(null);
            btnNoView = null;
            btnYesView.setOnClickListener(null);
            btnYesView = null;

        }
    }
}
