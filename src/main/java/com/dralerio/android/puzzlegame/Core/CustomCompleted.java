/*
 * Confirmation dialog with yes and no image buttons, opened by CustomDialogClass when continue is
 * pressed at level 9 and given that dialog's DialogCallback. Its views are bound by ButterKnife in
 * onCreate, so the bound fields stay null until the dialog is created.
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

public class CustomCompleted extends Dialog implements View.OnClickListener {

    Activity activity;

    @BindView(R.id.txt_success_dialog)
    TextView txtSuccessDialog;
    @BindView(R.id.overlapImage_success)
    TextView overlapImageSuccess;
    @BindView(R.id.btn_noSuccess)
    ImageView btnNoSuccess;
    @BindView(R.id.btn_yesSuccess)
    ImageView btnYesSuccess;
    @BindView(R.id.layoutBottom_success)
    RelativeLayout layoutBottomSuccess;

    CustomDialogClass.DialogCallback callback;

    public CustomCompleted(Activity a, CustomDialogClass.DialogCallback callback) {
        super(a);

        this.activity = a;
        this.callback = callback;
    }

    @OnClick({R.id.btn_noSuccess, R.id.btn_yesSuccess})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yesSuccess:
                // The dialog is not dismissed here; closing it is left to whatever onConfirm does.
                callback.onConfirm();
                break;
            case R.id.btn_noSuccess:
                // Only the no button closes the dialog without telling the callback anything.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, because window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_success_dialog);
        // Binding has to follow setContentView, since it looks up the ids in the content just set.
        ButterKnife.bind(this);
    }
}
