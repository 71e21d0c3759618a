/*
 * End-of-puzzle dialog that shows the move count and time, stops the passed MediaPlayer and, for
 * standard-picture games, records progress through DatabaseManager before offering continue,
 * restart, statistics and main-menu actions. onCreate binds the views and then runs setupDialog,
 * which reads the picture source, selected category and clicked level from PreferenceStore. That
 * setup either signals onLevelFull, updates the statistic of a replayed level, or unlocks the next
 * level and inserts a new statistic. Clicks open follow-up dialogs that share the same
 * DialogCallback or start other activities, and each click ends by dismissing this dialog.
 */
package com.dralerio.android.puzzlegame.Core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Activity.FullScreenAdActivity;
import com.dralerio.android.puzzlegame.Activity.LevelsActivity;
import com.dralerio.android.puzzlegame.Activity.SelectGameActivity;
import com.dralerio.android.puzzlegame.Activity.StatisticsActivity;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.BitmapHolder;
import com.dralerio.android.puzzlegame.model.Category;
import com.dralerio.android.puzzlegame.model.Statistics;
import com.dralerio.android.puzzlegame.database.DatabaseManager;
import com.dralerio.android.puzzlegame.util.AdChecker;

public class CustomDialogClass extends Dialog implements View.OnClickListener {

    String logTag = "CustomDialogClass";
    public Activity activity;

    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.button_restart)
    Button buttonRestart;
    @BindView(R.id.button_main_menu)
    Button buttonMainMenu;
    @BindView(R.id.button_statistics)
    Button buttonStatistics;
    @BindView(R.id.text_headTime)
    TextView textHeadTime;
    @BindView(R.id.text_headMoves)
    TextView textHeadMoves;
    @BindView(R.id.moves)
    LinearLayout moves;
    @BindView(R.id.text_moves)
    TextView textMoves;
    @BindView(R.id.timer)
    LinearLayout timer;
    @BindView(R.id.layoutBottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.overlapImage)
    ImageView overlapImage;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text_level)
    TextView textLevel;
    @BindView(R.id.level)
    LinearLayout level;
    @BindView(R.id.viewLevel)
    View viewLevel;


    /**
     * Source of the picture source, selected category name and clicked level; created in
     * setupDialog.
     */
    PreferenceStore gameState;
    BitmapHolder puzzleBoard;
    DatabaseManager progressStore;

    DialogCallback callback;
    /**
     * Level number shown in the dialog; it is passed by the caller and is separate from
     * currentLevel, which is read from preferences.
     */
    int levelNumber;
    int currentLevel;
    /**
     * Highest won level stored for the selected category; set only in standard mode.
     */
    int winningLevel;
    String gameMode;
    /**
     * Category found by name; its id feeds the inserted statistic and the statistics button, which
     * is hidden whenever this stays null.
     */
    Category levelData;
    int moveCount;
    /**
     * Time string as formatted by the caller; it is shown and stored unchanged.
     */
    String time;
    MediaPlayer mediaPlayer;


    /**
     * Stores the result values only; nothing is shown or written until onCreate runs setupDialog.
     */
    public CustomDialogClass(Activity a, int moves, String time, MediaPlayer mp, DialogCallback callback, int levelNumber) {
        super(a);

        this.activity = a;
        this.moveCount = moves;
        this.time = time;
        this.mediaPlayer = mp;
        this.callback = callback;
        this.levelNumber = levelNumber;
    }

    /**
     * Must run after ButterKnife.bind, because it writes into the bound text views and changes
     * their visibility.
     */
    private void setupDialog() {
        gameState = new PreferenceStore(getContext());
        puzzleBoard = new BitmapHolder();
        progressStore = DatabaseManager.getInstance(getContext());

        // Pads single-digit counts: 7 moves shows ": 07", 12 shows ": 12".
        if (moveCount < 10)
            textMoves.setText(": 0" + moveCount);
        else
            textMoves.setText(": " + moveCount);
        textTime.setText(": " + time);

        // The game's music stops as soon as the result dialog is set up.
        mediaPlayer.stop();

        gameMode = gameState.getPictureSource();
        if (gameMode.equals("imageFromStandard")) {
            viewLevel.setVisibility(View.VISIBLE);
            level.setVisibility(View.VISIBLE);
            // A 0 is always prefixed, so level 3 shows ": 03".
            textLevel.setText(": 0" + levelNumber);

            String name = gameState.getSelectedCategory();
            currentLevel = gameState.getClickedLevel();



            // Both lookups use the selected category name and are dereferenced below without a null
            // check, so the name must match a stored category.
            Category category = progressStore.getCategoryByName(name);
            levelData = progressStore.getCategoryIdByName(name);

            winningLevel = category.getWinningLevel();
            // Example: with winningLevel 9, nextLevel is 10, so only onLevelFull is called and
            // nothing is written.
            int nextLevel = winningLevel + 1;

            // no further level left to unlock
            if (nextLevel > 9) {
                callback.onLevelFull();
            } else if (currentLevel <= winningLevel) {
                // A level at or below the stored winning level is a replay: with winningLevel 4
                // and currentLevel 2, the statistic for level 2 is overwritten and nothing is
                // unlocked.
                int idCategory = category.getCategoryId();
                progressStore.updateStatistic(idCategory, currentLevel, moveCount, time);

            } else {
                // Otherwise the played level is past the winning one; with winningLevel 4,
                // nextLevel 5 becomes the category's winning level and a new statistic row is
                // inserted for level 5.
                progressStore.updateCategory(name, nextLevel);

                Statistics statistics = new Statistics();
                statistics.setCategoryId(levelData.getCategoryId());
                statistics.setWinningLevel(nextLevel);
                statistics.setMoves(moveCount);
                statistics.setTime(time);

                progressStore.insertStatistic(statistics);
            }
        } else {
            // Non-standard pictures have no levels, so continue and statistics are hidden and no
            // progress is stored.
            buttonContinue.setVisibility(View.GONE);
            buttonStatistics.setVisibility(View.GONE);
        }



    }

    /**
     * Handles the four buttons; the dismiss at the end runs after every case, so this dialog
     * always closes.
     */
    @OnClick({R.id.button_continue, R.id.button_restart, R.id.button_statistics, R.id.button_main_menu})
    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.button_continue:
                // At level 9, continue opens CustomCompleted with the same callback instead of
                // moving to another screen.
                if (currentLevel == 9) {
                    CustomCompleted completed = new CustomCompleted(activity, callback);
                    completed.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    completed.setCanceledOnTouchOutside(false);
                    completed.show();
                    dismiss();
                } else {
                    AdChecker adChecker = new AdChecker(activity);
                    // When the ad flag passed through Boolean.valueOf is true, the full-screen ad
                    // activity starts, otherwise LevelsActivity; neither path finishes the current
                    // activity.
                    if (Boolean.valueOf(adChecker.getShowAdFlag())) {
                        i = new Intent(activity, FullScreenAdActivity.class);
                        activity.startActivity(i);
                    }
                    else {
                        i = new Intent(activity, LevelsActivity.class);
                        activity.startActivity(i);

                    }

                }
                break;
            case R.id.button_restart:
                // The restart confirmation gets the same callback, so its yes button reaches this
                // caller's onRestartGame.
                CustomRestartDialog restart = new CustomRestartDialog(activity, callback);
                restart.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                restart.setCanceledOnTouchOutside(false);
                restart.show();
                dismiss();
                break;
            case R.id.button_statistics:
                i = new Intent(activity, StatisticsActivity.class);
                // The category id is passed under "Category_id"; levelData is set only in standard
                // mode, the only mode where this button is visible.
                i.putExtra("Category_id", levelData.getCategoryId());
                activity.startActivity(i);
                // Finishing removes the game activity from the back stack once the next screen has
                // been started.
                activity.finish();
                break;
            case R.id.button_main_menu:
                i = new Intent(activity, SelectGameActivity.class);
                activity.startActivity(i);
                activity.finish();
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        ButterKnife.bind(this);

        // setupDialog runs after binding because it fills the bound views.
        setupDialog();

    }

    /**
     * Implemented by the caller: onConfirm comes from CustomCompleted's yes button, onRestartGame
     * from CustomRestartDialog's yes button, and onLevelFull from setupDialog when no level is
     * left to unlock.
     */
    public interface DialogCallback {
        public void onConfirm();

        public void onRestartGame();

        public void onLevelFull();
    }
}
