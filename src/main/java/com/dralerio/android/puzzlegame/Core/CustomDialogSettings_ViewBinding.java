/*
 * Binds a CustomDialogSettings to its layout: each of the four buttons is found as a required
 * view, cast into the dialog's field, and given a debouncing listener that calls the dialog's
 * onClick. unbind may run once; it clears target, nulls the four fields and removes each listener,
 * and a repeat call throws IllegalStateException.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.dralerio.android.puzzlegame.R;

public class CustomDialogSettings_ViewBinding implements Unbinder {
    private CustomDialogSettings target;

    /**
     * These are kept separately so unbind can detach the listeners after the dialog's own fields
     * are cleared.
     */
    private View resumeView;
    private View changeBackgroundView;
    private View restartView;
    private View mainMenuView;

    public CustomDialogSettings_ViewBinding(CustomDialogSettings target, View source) {
        this.target = target;

        View view;
        // Throws if button_resume is absent from source; the quoted text names the field and
        // method in that error.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_resume, "field 'buttonResume' and method 'onClick'");
        target.buttonResume = butterknife.internal.Utils.castView(view, R.id.button_resume, "field 'buttonResume'", Button.class);
        resumeView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap reaches onClick once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_restart, "field 'buttonRestart' and method 'onClick'");
        target.buttonRestart = butterknife.internal.Utils.castView(view, R.id.button_restart, "field 'buttonRestart'", Button.class);
        restartView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_main_menu, "field 'buttonMainMenu' and method 'onClick'");
        target.buttonMainMenu = butterknife.internal.Utils.castView(view, R.id.button_main_menu, "field 'buttonMainMenu'", Button.class);
        mainMenuView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The change-background button gets the same forwarding listener as the others; what
        // happens on a click is decided by onClick's switch.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_change_background, "field 'buttonChangeBackground' and method 'onClick'");
        target.buttonChangeBackground = butterknife.internal.Utils.castView(view, R.id.button_change_background, "field 'buttonChangeBackground'", Button.class);
        changeBackgroundView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CustomDialogSettings target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first turns any later unbind into the exception above.
            this.target = null;

            target.buttonResume = null;
            target.buttonRestart = null;
            target.buttonMainMenu = null;
            target.buttonChangeBackground = null;

            // Each stored button loses its listener and then its reference, which drops the
            // anonymous classes' hold on the dialog.
            resumeView.setOnClickListener(null);
            resumeView = null;
            changeBackgroundView.setOnClickListener(null);
            changeBackgroundView = null;
            restartView.setOnClickListener(null);
            restartView = null;
            mainMenuView.setOnClickListener(null);
            mainMenuView = null;

        }
    }
}
