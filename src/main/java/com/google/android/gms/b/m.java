package com.google.android.gms.b;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ax;
import com.google.android.gms.internal.adu;

final class m
  extends com.google.android.gms.common.api.a.b
{
  /**
   * Settings and callbacks go straight to adu; the options argument is not used.
   */
  public final com.google.android.gms.common.api.a.f a(Context context, Looper looper, ax settings, Object options, com.google.android.gms.common.api.e.b callbacks, com.google.android.gms.common.api.e.c listener)
  {
    return new adu(context, looper, settings, callbacks, listener);
  }
}
