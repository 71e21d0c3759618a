/*
 * Shows the start screen where the player must tick a terms checkbox before New Game is enabled.
 * After the views are bound, setupViews reads the stored acceptance and uses it to set the
 * checkbox and the button's enabled state and opacity. The checkbox listener keeps that state and
 * the stored flag in step. The click handler saves the checkbox state, opens the new game, about
 * or terms screen, and finishes this one.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;

public class NewGameActivity extends CategoryActivity {
	/**
	 * Created in setupViews, so it is null until onCreate has run; every save and click path
	 * relies on it.
	 */
	PreferenceStore preferences;
	@BindView(R.id.button_newGame)
	Button buttonNewGame;
	@BindView(R.id.button_about)
	Button buttonAbout;
	@BindView(R.id.checkbox_terms)
	CheckBox checkboxTerms;
	@BindView(R.id.tv_terms_and_conditions)
	TextView tvTermsAndConditions;
	private FirebaseAnalytics analytics;



	public static Tracker tracker;

	/**
	 * Writes the acceptance flag under the "handleTermsandConditions" key; called from the
	 * checkbox listener and from each click branch.
	 */
	private void saveTermsAccepted(boolean isChecked) {
		preferences.saveBooleanObject("handleTermsandConditions", isChecked);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_newgame);
		ButterKnife.bind(this);
		setupViews();
	}


	private void setupViews() {
		analytics = FirebaseAnalytics.getInstance(this);
		noOp();
		onSetupComplete();
		preferences = new PreferenceStore(this);
		// A dimmed button (alpha 0.5) is also disabled, so New Game can only be pressed once the
		// terms are accepted.
		if (preferences.getTermsAccepted()) {
			buttonNewGame.setAlpha(1f);
			checkboxTerms.setChecked(true);
			buttonNewGame.setEnabled(true);
		} else {
			buttonNewGame.setAlpha(0.5f);
			checkboxTerms.setChecked(false);
			buttonNewGame.setEnabled(false);
		}

		final Typeface typeface=getTypeface();
		buttonNewGame.setTypeface(typeface);
		buttonAbout.setTypeface(typeface);
		tvTermsAndConditions.setTypeface(typeface);


		// Each toggle stores the new state at once, so leaving the screen by any route keeps the
		// latest choice.
		checkboxTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
										 boolean isChecked) {
				CheckBox cb = (CheckBox) buttonView;
				if (cb.isChecked()) {
					saveTermsAccepted(true);
					buttonNewGame.setEnabled(true);
					buttonNewGame.setAlpha(1.0f);

				} else {
					saveTermsAccepted(false);
					buttonNewGame.setEnabled(false);
					buttonNewGame.setAlpha(0.5f);
				}
			}
		});


	}

	private void noOp() {

	}

	@OnClick({R.id.button_newGame, R.id.button_about, R.id.tv_terms_and_conditions})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_newGame:
					// Both API-level branches take the same steps: mark the New Game click, store
					// acceptance as true and open SelectGameActivity.
					if (Build.VERSION.SDK_INT < 23) {
						preferences.storeBooleanObject("newButtonClicked", true);
						Intent intent = new Intent(this, SelectGameActivity.class);
						saveTermsAccepted(true);
						startActivity(intent);
						// finish drops this screen from the back stack.
						finish();
					} else {
						preferences.storeBooleanObject("newButtonClicked", true);
						Intent intent = new Intent(this, SelectGameActivity.class);
						saveTermsAccepted(true);
						startActivity(intent);
						finish();
					}
				break;
			case R.id.button_about:
				Intent intent = new Intent(this, AboutUsActivity.class);
				// About and terms write the current checkbox state before leaving, because this
				// activity is finished and a later copy of it reads its state from the stored
				// flag.
				if (checkboxTerms.isChecked()) {
					saveTermsAccepted(true);
				} else {
					saveTermsAccepted(false);
				}
				startActivity(intent);
				finish();

				break;
			case R.id.tv_terms_and_conditions:
				Intent intent1 = new Intent(this, TermsandCondtionsActivity.class);
				if (checkboxTerms.isChecked()) {
					saveTermsAccepted(true);
				} else {
					saveTermsAccepted(false);
				}
				startActivity(intent1);
				finish();

				break;

		}

	}
}
