/*
 * Stand-in for a justified-text widget that no registry serves (JustifiedTextView): a TextView
 * whose lines are stretched to the full width by widening the spaces between words.
 */
package com.uncopt.android.widget.text.justify;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifiedTextView extends TextView {

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setJustificationMode(LineBreaker.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
