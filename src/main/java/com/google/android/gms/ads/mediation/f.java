package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.bax;

/**
 * Defaults for a mediation mapper: the view callbacks do nothing, and the flags and extras are
 * plain holders for a subclass to fill.
 */
@bax
public class f
{
  protected boolean a;
  /**
   * Created up front, so c() never returns null.
   */
  protected Bundle c = new Bundle();
  protected View d;
  protected boolean b;
  
  public void a(View view) {}
  
  public final void a(boolean value)
  {
    this.a = value;
  }
  
  public final boolean a()
  {
    return this.a;
  }
  
  public void b(View view) {}
  
  public final void b(boolean value)
  {
    this.b = value;
  }
  
  public final boolean b()
  {
    return this.b;
  }
  
  public final Bundle c()
  {
    return this.c;
  }
  
  public void c(View view) {}
  
  public View d()
  {
    return this.d;
  }
  
  public void e() {}
}
