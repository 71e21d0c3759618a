package com.google.android.gms.c;

import com.google.android.gms.common.internal.ad;

import java.util.concurrent.Executor;

/**
 * Single-assignment task: it completes once with a result or an exception, then notifies the
 * queued listeners.
 */
final class i<TResult>
  extends b<TResult>
{
  private final Object a = new Object();
  private final h<TResult> b = new h<>();
  private boolean c;
  private TResult d;
  private Exception e;
  
  private final void c()
  {
    // Throws if a result or exception is already set, so the set methods can't overwrite a
    // completed task.
    ad.a(this.c ^ true, "Task is already complete");
  }
  
  /**
   * A listener added after completion must still fire, so it flushes the queue only if complete;
   * the flush runs outside the lock.
   */
  private final void d()
  {
    synchronized (this.a)
    {
      if (!this.c) {
        return;
      }
    }
    this.b.a(this);
  }
  
  public final b<TResult> a(Executor executor, a<TResult> listener)
  {
    this.b.a(new e(executor, listener));
    d();
    return this;
  }
  
  /**
   * Unlike b(Exception), this throws when the task is already complete.
   */
  public final void a(Exception exception)
  {
    ad.a(exception, "Exception must not be null");
    synchronized (this.a)
    {
      c();
      this.c = true;
      this.e = exception;
    }
    this.b.a(this);
  }
  
  public final void a(TResult result)
  {
    synchronized (this.a)
    {
      c();
      this.c = true;
      this.d = result;
    }
    this.b.a(this);
  }
  
  /**
   * True only for a completed task that has no exception.
   */
  public final boolean a()
  {
    synchronized (this.a)
    {
      return this.c && this.e == null;
    }
  }
  
  public final Exception b()
  {
    synchronized (this.a)
    {
      return this.e;
    }
  }
  
  /**
   * Non-throwing variant: returns false and changes nothing if the task is already complete.
   */
  public final boolean b(Exception exception)
  {
    ad.a(exception, "Exception must not be null");
    synchronized (this.a)
    {
      if (this.c) {
        return false;
      }
      this.c = true;
      this.e = exception;
    }
    this.b.a(this);
    return true;
  }
}
