package com.google.android.gms.ads.d;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ams;
import com.google.android.gms.internal.bax;
import com.google.android.gms.internal.jw;

/**
 * Hosts at most one child, the first, which it centres; with no visible child it reserves the
 * space of the configured ad size.
 */
@bax
public final class b
  extends ViewGroup
{
  private ams a;
  
  protected b()
  {
    super(null);
  }
  
  public final AdListener getAdListener()
  {
    return this.a.b();
  }
  
  public final AdSize getAdSize()
  {
    return this.a.c();
  }
  
  public final String getAdUnitId()
  {
    return this.a.e();
  }
  
  /**
   * Centres the first child inside this view's bounds; a GONE child (visibility 8) is left without
   * layout.
   */
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
  {
    View child = getChildAt(0);
    if ((child != null) && (child.getVisibility() != 8))
    {
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      // Offsets are relative to this view, so a 320-wide child in a 400-wide parent starts at (400
      // - 320) / 2 = 40.
      int childLeft = (right - left - width) / 2;
      int childTop = (bottom - top - height) / 2;
      child.layout(childLeft, childTop, width + childLeft, height + childTop);
    }
  }
  
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int height = 0;
    View child = getChildAt(0);
    int width;
    if ((child != null) && (child.getVisibility() != 8))
    {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    else
    {
      // With no visible child the size comes from the configured ad size, so space is held before
      // the ad view exists.
      AdSize adSize;
      try
      {
        adSize = getAdSize();
      }
      catch (NullPointerException exception)
      {
        jw.b("Unable to retrieve ad size.", exception);
        adSize = null;
      }
      if (adSize != null)
      {
        Context context = getContext();
        width = adSize.getWidthInPixels(context);
        height = adSize.getHeightInPixels(context);
      }
      else
      {
        width = 0;
      }
    }
    // The suggested minimum and the parent's measure spec both still constrain the final size.
    int measuredWidth = Math.max(width, getSuggestedMinimumWidth());
    int measuredHeight = Math.max(height, getSuggestedMinimumHeight());
    setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
  }
  
  public final void setAdListener(AdListener adListener)
  {
    this.a.a(adListener);
  }
  
  public final void setAdSize(AdSize adSize)
  {
    // A single size is passed on as a one-element array.
    this.a.a(new AdSize[] { adSize });
  }
  
  public final void setAdUnitId(String adUnitId)
  {
    this.a.a(adUnitId);
  }
}
