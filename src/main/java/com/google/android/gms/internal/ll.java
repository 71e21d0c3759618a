package com.google.android.gms.internal;

final class ll
  implements Runnable
{
  private lj a;
  
  ll(lj target)
  {
    this.a = target;
  }
  
  public final void run()
  {
    lj.access$2400(this.a);
  }
}
