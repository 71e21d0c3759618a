/*
 * Fills TermsandCondtionsActivity's heading, justified body, scroll view and back image from a
 * source view. Each lookup throws if its id is missing or the view has the wrong type. The back
 * image gets a debouncing click listener that calls the activity's onClick. unbind nulls all four
 * fields and removes that listener, and it throws if the bindings were already cleared.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class TermsandCondtionsActivity_ViewBinding implements Unbinder {
     private TermsandCondtionsActivity target;

     /**
      * Kept so unbind can clear the listener on the back image.
      */
     private View backButtonView;

     public TermsandCondtionsActivity_ViewBinding(final TermsandCondtionsActivity target, View source) {
          this.target = target;

          View view;
          target.textTermsandconditions = Utils.findRequiredViewAsType(source, R.id.text_Termsandconditions, "field 'textTermsandconditions'", TextView.class);
          target.textTermsContent = Utils.findRequiredViewAsType(source, R.id.text_TermsContent, "field 'textTermsContent'", JustifiedTextView.class);
          target.scrollViewTerms = Utils.findRequiredViewAsType(source, R.id.scrollViewTerms, "field 'scrollViewTerms'", ScrollView.class);
          // The lookup is split from the cast because this view is both a field and the click
          // target.
          view = Utils.findRequiredView(source, R.id.buttonback_Terms, "field 'buttonbackTerms' and method 'onClick'");
          target.buttonbackTerms = Utils.castView(view, R.id.buttonback_Terms, "field 'buttonbackTerms'", ImageView.class);
          backButtonView = view;
          // The debouncing listener passes on a single click and drops quick repeats, so one tap
          // triggers one navigation.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override
               public void doClick(View v) {
                    target.onClick();
               }
          });
     }

     @Override
     public void unbind() {
          TermsandCondtionsActivity target = this.target;
          // A second unbind fails here, because target was set to null on the first call.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.textTermsandconditions = null;
          target.textTermsContent = null;
          target.scrollViewTerms = null;
          target.buttonbackTerms = null;

          // The listener is cleared after the fields, and then the view reference is dropped so
          // the binding holds nothing.
          backButtonView.setOnClickListener(null);
          backButtonView = null;
     }
}
