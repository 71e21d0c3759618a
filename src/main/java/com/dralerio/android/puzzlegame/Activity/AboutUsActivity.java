/*
 * Shows the about screen, applies the shared typeface to its button and text, and returns to
 * NewGameActivity on either the back-arrow tap or system back. In both cases it finishes itself,
 * so it doesn't stay on the stack.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class AboutUsActivity extends CategoryActivity
{
    @BindView(R.id.text_content) JustifiedTextView textContent;
    @BindView(R.id.button_aboutUs) Button buttonAboutUs;
    @BindView(R.id.buttonback_aboutus) ImageView buttonbackAboutus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because the bound view fields are null until binding has
        // run.
        applyTypeface();

    }

    private void applyTypeface() {
        Typeface customFont = getTypeface();
        buttonAboutUs.setTypeface(customFont);

        textContent.setTypeface(customFont);
    }

    @OnClick(R.id.buttonback_aboutus)
    public void onClick() {
        startActivity(new Intent(AboutUsActivity.this, NewGameActivity.class));
        finish();
    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(AboutUsActivity.this, NewGameActivity.class));
        finish();
    }


}
