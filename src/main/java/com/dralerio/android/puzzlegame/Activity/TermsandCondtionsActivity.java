/*
 * Shows the terms text in a scroll view and applies the shared typeface to the heading and to the
 * justified body. The back key and the bound back image both return to NewGameActivity and finish
 * this screen.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralerio.android.puzzlegame.Core.CategoryActivity;
import com.dralerio.android.puzzlegame.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class TermsandCondtionsActivity extends CategoryActivity {
     @BindView(R.id.text_Termsandconditions)
     TextView textTermsandconditions;
     @BindView(R.id.text_TermsContent)
     JustifiedTextView textTermsContent;
     @BindView(R.id.buttonback_Terms)
     ImageView buttonbackTerms;
     @BindView(R.id.scrollViewTerms)
     ScrollView scrollViewTerms;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.activity_termsandconditions);
          // Binding must come before initViews, or the text fields would still be null.
          ButterKnife.bind(this);

          initViews();
     }

     private void initViews() {
          // setFont
          Typeface typeface = getTypeface();
          // The heading and the body get the same typeface.
          textTermsandconditions.setTypeface(typeface);
          textTermsContent.setTypeface(typeface);
     }

     /**
      * Back goes to NewGameActivity directly instead of popping the back stack.
      */
     @Override
     public void onBackPressed() {
          startActivity(new Intent(this, NewGameActivity.class));
          finish();
     }

     @OnClick(R.id.buttonback_Terms)
     public void onClick() {
          startActivity(new Intent(this, NewGameActivity.class));
          finish();
     }
}
