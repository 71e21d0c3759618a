/*
 * In-game settings dialog whose resume and restart actions go to a SettingsCallback supplied by
 * the activity. Views are bound in onCreate; resume calls the callback directly, restart opens a
 * CustomRestartFromettings dialog with the same callback and closes this one, and main menu
 * dismisses, starts SelectGameActivity and finishes the activity.
 */
package com.dralerio.android.puzzlegame.Core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Activity.SelectGameActivity;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.BitmapHolder;

public class CustomDialogSettings extends Dialog implements View.OnClickListener {

    Activity activity;

    @BindView(R.id.button_resume)
    Button buttonResume;
    @BindView(R.id.button_restart)
    Button buttonRestart;
    @BindView(R.id.button_main_menu)
    Button buttonMainMenu;
    @BindView(R.id.button_change_background)
    Button buttonChangeBackground;

    /**
     * Created in onCreate by initPuzzleBoard, after the views are bound.
     */
    BitmapHolder puzzleBoard;

    SettingsCallback callback;

    public CustomDialogSettings(Activity a, SettingsCallback callback) {
        super(a);

        this.activity = a;
        this.callback = callback;

    }

    private void initPuzzleBoard() {
        puzzleBoard = new BitmapHolder();
    }

    @OnClick({R.id.button_resume, R.id.button_restart, R.id.button_main_menu, R.id.button_change_background})
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            // The dialog is not dismissed here; closing it is up to onResumeGame.
            case R.id.button_resume:

                callback.onResumeGame();
                break;
            case R.id.button_restart:
                // The restart confirmation receives this dialog's callback, so its result reaches
                // the same activity.
                CustomRestartFromettings restart = new CustomRestartFromettings(activity, callback);
                restart.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                restart.setCanceledOnTouchOutside(false);
                restart.show();
                dismiss();
                break;
            case R.id.button_main_menu:
                i = new Intent(activity, SelectGameActivity.class);
                // Dismissed before the activity finishes, so the dialog window is not left on an
                // activity that is being closed.
                dismiss();
                activity.startActivity(i);
                activity.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_settings);
        // Binding must follow setContentView, since it looks up the ids in the content just set.
        ButterKnife.bind(this);
        initPuzzleBoard();
    }

    /**
     * Implemented by the activity that opens the dialog; onResumeGame is called straight from the
     * resume button.
     */
    public interface SettingsCallback {
        public void onResumeGame();

        public void onRestartGame();
    }
}
