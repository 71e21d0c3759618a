/*
 * Lets the player pick a difficulty. Each of five buttons stores a grid size under the matrixLevel
 * preference and then replaces the whole task with ChunkImageActivity. The back button and the
 * system back key return to SelectGameActivity the same way. onCreate must inflate the layout,
 * bind the views and then run initViews, because initViews uses the bound buttons and creates the
 * preference store that onClick writes to.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;

public class DifficultyLevelActivity extends CategoryActivity {

    @BindView(R.id.button_difficulty)
    Button buttonDifficulty;
    @BindView(R.id.button_beginner)
    Button buttonBeginner;
    @BindView(R.id.button_intermediate)
    Button buttonIntermediate;
    @BindView(R.id.button_advanced)
    Button buttonAdvanced;
    @BindView(R.id.button_expert)
    Button buttonExpert;
    @BindView(R.id.buttonback_difficulty)
    ImageView buttonbackDifficulty;
    @BindView(R.id.button_veryExpert)
    Button buttonVeryExpert;

    /**
     * Shared by every navigation path; it holds only the most recent intent built.
     */
    Intent nextIntent;

    /**
     * Created in initViews, and onClick writes through it, so clicks rely on onCreate having
     * finished.
     */
    PreferenceStore preferences;

    /**
     * Applies the typeface from getTypeface to the title and the five level buttons. The back
     * ImageView has no text and keeps its look.
     */
    private void initViews() {
        Typeface type = getTypeface();
        buttonDifficulty.setTypeface(type);
        buttonBeginner.setTypeface(type);
        buttonIntermediate.setTypeface(type);
        buttonAdvanced.setTypeface(type);
        buttonExpert.setTypeface(type);
        buttonVeryExpert.setTypeface(type);
        preferences = new PreferenceStore(this);
 }

    @Override
    public void onBackPressed() {
        nextIntent = new Intent(DifficultyLevelActivity.this, SelectGameActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the current task before SelectGameActivity
        // starts, so it becomes the only screen and back from it does not return here. finish then
        // closes this activity as well.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextIntent);
        finish();
    }

    /**
     * buttonDifficulty is not in this list, so it is only styled and never handled.
     */
    @OnClick({R.id.button_beginner, R.id.button_intermediate, R.id.button_advanced, R.id.button_expert, R.id.button_veryExpert, R.id.buttonback_difficulty})

    public void onClick(View v) {
        // Button to stored value: beginner 2, intermediate 3, advanced 4, expert 5, very expert 6.
        // A view id outside these cases does nothing.
        switch (v.getId()) {

            case R.id.button_beginner:
                // The value is written before the next activity is started.
                preferences.saveInt("matrixLevel",2);
                nextIntent = new Intent(DifficultyLevelActivity.this, ChunkImageActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;

            case R.id.button_intermediate:
                preferences.saveInt("matrixLevel",3);
                nextIntent = new Intent(DifficultyLevelActivity.this, ChunkImageActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;

            case R.id.button_advanced:
                preferences.saveInt("matrixLevel",4);
                nextIntent = new Intent(DifficultyLevelActivity.this, ChunkImageActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;

            case R.id.button_expert:
                preferences.saveInt("matrixLevel",5);
                nextIntent = new Intent(DifficultyLevelActivity.this, ChunkImageActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;

            case R.id.button_veryExpert:
                preferences.saveInt("matrixLevel",6);
                nextIntent = new Intent(DifficultyLevelActivity.this, ChunkImageActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;

            // Same navigation as onBackPressed, so the on-screen arrow and the back key behave
            // alike.
            case R.id.buttonback_difficulty:
                nextIntent = new Intent(DifficultyLevelActivity.this, SelectGameActivity.class);
                nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(nextIntent);
                finish();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_difficulty_level);
        // Binding must follow setContentView, since the views are found in the inflated layout.
        ButterKnife.bind(this);
        initViews();

    }

}
