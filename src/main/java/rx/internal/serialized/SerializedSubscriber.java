/*
 * Wraps a downstream subscriber so that onNext, onError and onComplete reach it one at a time,
 * even when they are called from several threads. A call that finds another delivery in progress
 * stores its signal in queue under the object lock and returns. The delivering thread drains the
 * queue after each onNext until it finds no queue. done stops further signals once a terminal one
 * is accepted. Requests and cancellation go straight to upstream.
 */
package rx.internal.serialized;

import M9.d_2;

import N9.k_2;
import N9.l_2;

import e.j_2;

import reactive.streams.b_2;
import reactive.streams.c_2;

import w9.g_2;

public final class SerializedSubscriber implements g_2, c_2
{
  public final b_2 downstream;
  /**
   * True while some thread owns delivery to downstream. It is read and written only under
   * synchronized(this).
   */
  public boolean emitting;
  public j_2 queue;
  public c_2 upstream;
  /**
   * volatile so that the unlocked early checks see a terminal state set by another thread.
   */
  public volatile boolean done;

  public SerializedSubscriber(b_2 downstream)
  {
    this.downstream = downstream;
  }

  @Override
  public void c(c_2 subscription)
  {
    // upstream is stored, and downstream receives this wrapper, only when d_2.d accepts the pair.
    if (d_2.d(this.upstream, subscription)) {
      this.upstream = subscription;
      this.downstream.c(this);
    }

  }

  @Override
  public void cancel()
  {
    this.upstream.cancel();
  }

  @Override
  public void i(long request)
  {
    this.upstream.i(request);
  }

  @Override
  public void onComplete()
  {
    // quick check
    if (this.done) {
      return;
    }
    // check again
    synchronized (this)
    {
      if (this.done)
      {
        return;
      }
      // make sure no other emission is going on
      if (this.emitting)
      {
        j_2 q = this.queue;
        if (q == null) {
          this.queue = q = new j_2(4, 11);
        }
        q.c(l_2.COMPLETE);
        return;
      }

      this.done = true;
      emitting = true;
    }

    // Runs outside the lock. done is already set, so later onNext and onComplete calls return
    // early.
    this.downstream.onComplete();
  }

  @Override
  public void onError(Throwable t)
  {
    if (this.done)
    {
      G6.d_2.E0(t);
      return;
    }

    boolean isError = false;

    synchronized (this) {
      if (this.done) {
        isError = true;
      }
      else
      {
        if (this.emitting) {
          done = true;
          j_2 q = this.queue;
          if (q == null)
          {
            this.queue = q = new j_2(4, 11);
          }
          k_2 notification = new k_2(t);
          // the error takes the first slot, so the emitting thread delivers it before anything queued
          ((Object[]) q.f)[0] = notification;
          return;
        }
        this.done = true;
        this.emitting = true;
      }
    }

    if (isError)
    {
      G6.d_2.E0(t);
    }
    else
    {
      this.downstream.onError(t);
    }
  }

  @Override
  public void onNext(Object next)
  {
    // quick check
    if (this.done) {
      return;
    }

    // A null item cancels upstream and is turned into an error that goes through onError.
    if (next == null) {
      upstream.cancel();
      onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
      return;
    }

    // check again
    synchronized (this)
    {
      if (this.done)
      {
        return;
      }

      if (this.emitting)
      {
        j_2 q = this.queue;
        if (q == null)
        {
          this.queue = q = new j_2(4, 11);
        }
        q.c(next);
        return;
      }

      this.emitting = true;
    }

    // Runs outside the lock, so other threads can queue signals while downstream is busy.
    this.downstream.onNext(next);

    // Drains one batch per pass until a locked check finds no queue. Only then is emitting
    // cleared, so nothing queued in the meantime is left behind.
    for (; ; )
    {
      j_2 q;
      synchronized (this)
      {
        q = this.queue;
        if (q == null)
        {
          this.emitting = false;
          return;
        }
        this.queue = null;
      }

      b_2 s = this.downstream;

      // The queue's arrays are chained: slots 0 to n-1 hold signals and slot n links to the next
      // array. A null slot ends reading of the current array.
      Object[] a = (Object[]) q.f;
      int n = q.d;

      while (a != null)
      {
        for (int j = 0; j < n; j++)
        {
          Object o = a[j];
          if (o == null)
          {
            break;
          }
          // A terminal entry delivers completion or the wrapped error and ends the drain.
          if (o == l_2.COMPLETE)
          {
            s.onComplete();
            return;
          } else if (o instanceof k_2)
          {
            s.onError(((k_2)o).d);
            return;
          }
          s.onNext(o);
        }
        Object[] next1 = (Object[]) a[n];
        a = next1;
      }
    }
  }
}
