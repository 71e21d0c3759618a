/*
 * Shows a title-less confirmation dialog with yes and no buttons for restarting a game. A yes
 * click forwards to the SettingsCallback given at construction, while no only closes the dialog.
 * ButterKnife binds the views and routes both clicks to onClick once onCreate has set the layout.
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

public class CustomRestartFromettings extends Dialog implements View.OnClickListener
{
    @BindView(R.id.btn_no_restart)
    ImageView btnNoRestart;

    @BindView(R.id.layoutBottomRestart)
    RelativeLayout layoutBottomRestart;

    @BindView(R.id.btn_yes_restart)
    ImageView btnYesRestart;

    @BindView(R.id.overlapImageRestart)
    TextView overlapImageRestart;

    @BindView(R.id.txt_restart_dialog)
    TextView txtRestartDialog;

    Activity activity;

    /**
     * Must not be null, because a yes click calls it without a check.
     */
    CustomDialogSettings.SettingsCallback listener;
    /**
     * Instantiates a new restart dialog.
     *
     * @param activity the activity
     */
    public CustomRestartFromettings(Activity activity,CustomDialogSettings.SettingsCallback listener){
        super(activity);
        this.activity = activity;
        this.listener=listener;
    }

    @Override
    @OnClick({R.id.btn_yes_restart,R.id.btn_no_restart})
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_yes_restart:
                  // The dialog stays open here; whoever handles onRestartGame must dismiss it if
                  // needed.
                  listener.onRestartGame();
                break;
            case R.id.btn_no_restart:
                  this.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so the title is removed first;
        // binding then runs after the layout exists, so the ids can be found.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_restart_dialog);
        ButterKnife.bind(this);
    }
}
