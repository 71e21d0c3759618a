/*
 * Shows a confirmation dialog on top of a running puzzle screen. Choosing yes opens game selection
 * and finishes the host activity, and choosing no only closes the dialog. ButterKnife binds the
 * views and click handlers in onCreate, so the bound fields stay null until the dialog is first
 * shown.
 */
package com.dralerio.android.puzzlegame.Core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Activity.SelectGameActivity;
import com.dralerio.android.puzzlegame.R;

/**
 * Asks to leave the running puzzle; "yes" returns to game selection, "no" just closes.
 */
public class CustomExitDialog extends Dialog implements View.OnClickListener {

    /**
     * The host activity: it is used to start game selection and is then finished on a yes.
     */
    Activity activity;

    @BindView(R.id.txt_exit_dialog)
    TextView txtExitDialog;
    @BindView(R.id.btn_no)
    ImageView btnNo;
    @BindView(R.id.btn_yes)
    ImageView btnYes;
    @BindView(R.id.layoutBottom_exit)
    RelativeLayout layoutBottomExit;

    public CustomExitDialog(Activity a) {
        super(a);

        activity = a;
    }

    @OnClick({R.id.btn_yes, R.id.btn_no})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // Game selection is started before the host is finished, so the puzzle screen is
                // replaced rather than only closed.
                activity.startActivity(new Intent(activity, SelectGameActivity.class));
                activity.finish();
                break;
            case R.id.btn_no:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_exit_dialog);
        // Binding has to follow setContentView, because the annotated ids are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
    }
}
