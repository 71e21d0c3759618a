/*
 * Fills the about screen's view fields from a root view and routes taps on the back arrow to
 * onClick through a debouncing listener. Each lookup requires the view to exist and have the
 * expected type. unbind clears the fields and the click listener, and a second unbind throws.
 */
package com.dralerio.android.puzzlegame.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralerio.android.puzzlegame.R;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class AboutUsActivity_ViewBinding
  implements Unbinder
{
  private AboutUsActivity target;
  private View backButtonView;
  
  public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source)
  {
    this.target = target;
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", JustifiedTextView.class);
    target.buttonAboutUs = Utils.findRequiredViewAsType(source, R.id.button_aboutUs, "field 'buttonAboutUs'", Button.class);
    // One lookup serves both the field and the click handler, so its error message names both.
    View view = Utils.findRequiredView(source, R.id.buttonback_aboutus, "field 'buttonbackAboutus' and method 'onClick'");
    target.buttonbackAboutus = Utils.castView(view, R.id.buttonback_aboutus, "field 'buttonbackAboutus'", ImageView.class);
    this.backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick();
      }
    });
  }
  
  public void unbind()
  {
    AboutUsActivity boundTarget = this.target;
    if (boundTarget == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so any later unbind finds null and throws instead of clearing
    // twice.
    this.target = null;
    boundTarget.textContent = null;
    boundTarget.buttonAboutUs = null;
    boundTarget.buttonbackAboutus = null;
    this.backButtonView.setOnClickListener(null);
    this.backButtonView = null;
  }
}
