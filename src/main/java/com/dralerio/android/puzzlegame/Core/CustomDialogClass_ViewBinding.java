/*
 * Connects a CustomDialogClass to its inflated layout. The constructor looks up every annotated id
 * in source, assigns the view to the dialog's matching field, and gives the four buttons
 * debouncing listeners that call the dialog's onClick. unbind undoes this a single time: it clears
 * target, nulls each bound field and removes the four listeners, and calling it again throws
 * IllegalStateException.
 */
package com.dralerio.android.puzzlegame.Core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dralerio.android.puzzlegame.R;

public class CustomDialogClass_ViewBinding implements Unbinder {
    private CustomDialogClass target;

    /**
     * Button views are kept apart from the dialog's fields so unbind can still remove their
     * listeners after those fields are nulled.
     */
    private View buttonContinueView;
    private View buttonRestartView;
    private View buttonStatisticsView;
    private View buttonMainMenuView;

    public CustomDialogClass_ViewBinding(CustomDialogClass target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts it to the given class, throwing with
        // the quoted field name if the view is missing or of another type.
        target.textHeadMoves = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_headMoves, "field 'textHeadMoves'", TextView.class);
        target.textMoves = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_moves, "field 'textMoves'", TextView.class);
        target.textHeadTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_headTime, "field 'textHeadTime'", TextView.class);

        View view;
        // Buttons are found untyped first so the same view can be cast into the field and also
        // given the click listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'onClick'");
        target.buttonContinue = butterknife.internal.Utils.castView(view, R.id.button_continue, "field 'buttonContinue'", Button.class);
        buttonContinueView = view;
        // Each button's listener forwards to the single onClick, which tells the buttons apart by
        // view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_restart, "field 'buttonRestart' and method 'onClick'");
        target.buttonRestart = butterknife.internal.Utils.castView(view, R.id.button_restart, "field 'buttonRestart'", Button.class);
        buttonRestartView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_main_menu, "field 'buttonMainMenu' and method 'onClick'");
        target.buttonMainMenu = butterknife.internal.Utils.castView(view, R.id.button_main_menu, "field 'buttonMainMenu'", Button.class);
        buttonMainMenuView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Lookups for plain views may sit between the button lookups; the order only matters in
        // that a missing id throws at the first one reached.
        target.textTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);

        view = butterknife.internal.Utils.findRequiredView(source, R.id.button_statistics, "field 'buttonStatistics' and method 'onClick'");
        target.buttonStatistics = butterknife.internal.Utils.castView(view, R.id.button_statistics, "field 'buttonStatistics'", Button.class);
        buttonStatisticsView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.textLevel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_level, "field 'textLevel'", TextView.class);
        target.moves = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.moves, "field 'moves'", LinearLayout.class);
        // view and viewLevel are plain View fields, so they are fetched with findRequiredView and
        // need no cast.
        target.view = butterknife.internal.Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.timer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", LinearLayout.class);
        target.layoutBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", RelativeLayout.class);
        target.overlapImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.overlapImage, "field 'overlapImage'", ImageView.class);
        target.level = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", LinearLayout.class);
        target.viewLevel = butterknife.internal.Utils.findRequiredView(source, R.id.viewLevel, "field 'viewLevel'");
    }

    @Override
    public void unbind() {
        CustomDialogClass target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before the fields makes a second unbind fail at the null check
            // instead of nulling fields again.
            this.target = null;

            target.textHeadMoves = null;
            target.textMoves = null;
            target.textHeadTime = null;
            target.buttonContinue = null;
            target.buttonRestart = null;
            target.buttonMainMenu = null;
            target.textTime = null;
            target.buttonStatistics = null;
            target.textLevel = null;
            target.moves = null;
            target.view = null;
            target.timer = null;
            target.layoutBottom = null;
            target.overlapImage = null;
            target.level = null;
            target.viewLevel = null;

            // Removing the listeners drops the anonymous classes' captured reference to the
            // dialog.
            buttonContinueView.setOnClickListener(null);
            buttonContinueView = null;
            buttonRestartView.setOnClickListener(null);
            buttonRestartView = null;
            buttonStatisticsView.setOnClickListener(null);
            buttonStatisticsView = null;
            buttonMainMenuView.setOnClickListener(null);
            buttonMainMenuView = null;

        }
    }
}
