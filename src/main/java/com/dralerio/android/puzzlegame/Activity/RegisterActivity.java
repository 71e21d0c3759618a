/*
 * Collects a player name and an age group, saves them as a profile object and opens
 * NewGameActivity. setupViews fills the age-group spinner and wires touch handlers that hide or
 * show the keyboard; the spinner's selection callback keeps selectedAgeGroup and a stored spinner
 * position current. Pressing Next first copies the typed name and the current selection into a new
 * FileInfo, then validates both. Only on success does it store the profile, clear the first-launch
 * flag and finish.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.Core.PreferenceStore;
import com.dralerio.android.puzzlegame.R;
import com.dralerio.android.puzzlegame.model.FileInfo;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends CategoryActivity implements AdapterView.OnItemSelectedListener{


    @BindView(R.id.userName)
    EditText userName;

    @BindView(R.id.button_next)
    Button buttonNext;

    @BindView(R.id.userAgeGroup)
    Spinner userAgeGroup;

    @BindView(R.id.layoutRegister)
    LinearLayout layoutRegister;

    /**
     * Rebuilt on every Next press; holds the name as its path and the age group as its name.
     */
    FileInfo userProfile;

    String userNameText;
    /**
     * Set by onItemSelected from the spinner text, including the placeholder row.
     */
    String selectedAgeGroup;
    PreferenceStore preferences;

    @OnClick(R.id.button_next)
    public void onClick() {
       collectUserInput();
        saveAndNavigate();
    }


    private boolean validateInput(String userName, String ageGroup) {
        boolean noErrors = true;
        // Every check runs even after a failure, so a blank name and a missing age group each show
        // their own message.
        if (TextUtils.isEmpty(userName)) {
            showToast(getString(R.string.error_userName));
            noErrors = false;
           }
        if (TextUtils.isEmpty(ageGroup)) {
            showToast(getString(R.string.error_ageGroup));
            noErrors = false;
        }
        // Row 0 of the spinner is this placeholder text, so leaving it selected fails validation
        // the same way as an empty value.
        if (ageGroup.equals("Select age group")) {
            showToast(getString(R.string.error_ageGroup));
            noErrors = false;
        }
        return noErrors;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
         final Typeface typeface=getTypeface();
        userName.setTypeface(typeface);
        buttonNext.setTypeface(typeface);

        preferences = new PreferenceStore(this);
        userAgeGroup.setOnItemSelectedListener(this);
        // Index order matters: the stored spinner position refers to these entries, e.g. 2 is "16
        // - 20".
        List<String> ageGroupList = new ArrayList<String>();
        ageGroupList.add("Select age group");
        ageGroupList.add("Below 15");
        ageGroupList.add("16 - 20");
        ageGroupList.add("21 and above");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.custom_spinner, ageGroupList){
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View row = super.getDropDownView(position, convertView, parent);

                // Read on each row render, so the highlight follows whatever getSpinnerPosition
                // returns; with 2 returned, the "16 - 20" row is tinted.
                int spinnerPosition =preferences.getSpinnerPosition();
                TextView tv = (TextView) row;
                tv.setTypeface(typeface);

                // Highlight the stored spinner position
                if (position == spinnerPosition) {
                    tv.setBackgroundColor(Color.parseColor("#cc822c"));
                }
                return row;
            }
        };
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_item);



        userAgeGroup.setAdapter(dataAdapter);



        // Returning false leaves the touch unconsumed, so the layout keeps its normal behaviour
        // after the keyboard is hidden.
        layoutRegister.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });


        // Touching the spinner also hides the keyboard, and the unconsumed touch still opens its
        // list.
        userAgeGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        });

        // Makes the field focusable in touch mode and focuses it on each touch; returning false
        // lets the EditText handle the touch as usual.
        userName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                userName.setFocusableInTouchMode(true);
                userName.requestFocus();
                return false;
            }
        });
    }

    /**
     * Profile and first-launch flag are written only when the input passes validation.
     */
    private void saveAndNavigate() {
        if (validateInput(userNameText, selectedAgeGroup)) {
            preferences.putObject("saveuserdata", userProfile);
            // The first-launch flag is stored as the string "false", not a boolean.
            preferences.saveString("isFirstTimeLaunch", "false");
            Intent intent = new Intent(this, NewGameActivity.class);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Must run before saveAndNavigate, which validates the values copied here.
     */
    private void collectUserInput() {
        userNameText = userName.getText().toString();

        userProfile = new FileInfo();
        userProfile.setPath(userNameText);
        userProfile.setName(selectedAgeGroup);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        selectedAgeGroup = adapterView.getItemAtPosition(i).toString();
        // Also fires for the initial selection of row 0 once the adapter is set, so
        // selectedAgeGroup starts as the placeholder.
        preferences.writeInt("spinnePosition", i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
