/*
 * Restart confirmation dialog with yes and no image buttons, sharing the DialogCallback of the
 * dialog that opened it. Yes calls onRestartGame and leaves closing this dialog to the callback;
 * no only dismisses. Views are bound by ButterKnife in onCreate, after the title bar is removed
 * and the layout is set.
 */
package com.dralerio.android.puzzlegame.Core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.R;

public class CustomRestartDialog extends Dialog implements View.OnClickListener {

    Activity activity;

    @BindView(R.id.txt_restart_dialog)
    TextView txtRestartDialog;
    @BindView(R.id.overlapImageRestart)
    TextView overlapImageRestart;
    @BindView(R.id.btn_no_restart)
    ImageView btnNoRestart;
    @BindView(R.id.btn_yes_restart)
    ImageView btnYesRestart;
    @BindView(R.id.layoutBottomRestart)
    RelativeLayout layoutBottomRestart;

    CustomDialogClass.DialogCallback callback;

    public CustomRestartDialog(Activity a, CustomDialogClass.DialogCallback callback) {
        super(a);

        activity = a;
        this.callback = callback;
    }

    @OnClick({R.id.btn_yes_restart, R.id.btn_no_restart})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes_restart:
                // The dialog is not dismissed here; whatever onRestartGame does decides whether it
                // closes.
                callback.onRestartGame();
                break;
            case R.id.btn_no_restart:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, since window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_restart_dialog);
        // Binding follows setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
    }
}
