package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b;

import com.dralerio.android.puzzlegame.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

/**
 * Binds the terms screen's text views, scroll view and back button, and routes back-button clicks
 * to onClick.
 */
public class TermsandCondtionsActivity_ViewBinding implements Unbinder {
     private TermsandCondtionsActivity target;

     private View backButtonView;

     public TermsandCondtionsActivity_ViewBinding(final TermsandCondtionsActivity target, View source) {
          this.target = target;

          View view;
          // Each lookup passes the field name so a missing id in the layout reports which field
          // failed.
          target.textTermsandconditions = b.a(source, R.id.text_Termsandconditions, "field 'textTermsandconditions'", TextView.class);
          target.textTermsContent = b.a(source, R.id.text_TermsContent, "field 'textTermsContent'", JustifiedTextView.class);
          target.scrollViewTerms = b.a(source, R.id.scrollViewTerms, "field 'scrollViewTerms'", ScrollView.class);
          // One view reference serves both the field and the click listener.
          view = b.a(source, R.id.buttonback_Terms, "field 'buttonbackTerms' and method 'onClick'");
          target.buttonbackTerms = b.b(view, R.id.buttonback_Terms, "field 'buttonbackTerms'", ImageView.class);
          backButtonView = view;
          view.setOnClickListener(new butterknife.a.a_2() {
               @Override
               public void a(View v) {
                    target.onClick();
               }
          });
     }
}
