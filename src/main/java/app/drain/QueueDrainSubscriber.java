/*
 * Base observer that serializes emissions to a downstream observer through a shared
 * work-in-progress counter and a queue. The caller that moves the counter from 0 to 1 may emit
 * straight through accept. Callers that find it busy enqueue their value and bump the counter
 * instead. Whichever caller ends up holding the counter passes queue, downstream, disposable and
 * itself to j_2.m. The cancelled, done and error fields hold terminal state alongside that
 * counter.
 */
package app.drain;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import app.concurrent.WorkCounter;
import app.contract.AppSettings;
import app.disposable.Disposable;
import app.queue.DrainQueue;
import app.reactive.Observer;

public abstract class QueueDrainSubscriber extends WorkCounter implements Observer {
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public final Observer downstream;
    public final AppSettings queue;

    public QueueDrainSubscriber(Observer downstreamObserver, DrainQueue queue) {
        super(9);
        this.downstream = downstreamObserver;
        this.queue = queue;
    }

    /**
     * Returns the updated count; callers test it for 0 to learn whether others added work
     * meanwhile.
     */
    public final int addAndGetWip(int delta) {
        return ((AtomicInteger) this.wip).addAndGet(delta);
    }

    /**
     * Does nothing here; both drain methods route fast-path values through it.
     */
    public void accept(Observer observer, Object obj) {
    }

    // Emits directly when no drain is running, otherwise queues the value and lets the drain loop handle it.
    public final void drainCollection(Collection collection, Disposable disposable) {
        AtomicInteger atomicInteger = (AtomicInteger) this.wip;
        Observer observer = this.downstream;
        AppSettings queue = this.queue;
        if (atomicInteger.get() == 0 && ((AtomicInteger) this.wip).compareAndSet(0, 1)) {
            accept(observer, collection);
            // Dropping back to 0 means no other caller queued work during accept, so the call ends
            // without handing off.
            if (addAndGetWip(-1) == 0) {
                return;
            }
        } else {
            queue.offer(collection);
            // Only the caller that raised the count from 0 continues; every other caller just
            // leaves its value queued.
            if (!enter()) {
                return;
            }
        }
        com.google.android.material.internal.j_2.m(queue, observer, disposable, this);
    }

    public final void drainCollectionIfIdle(Collection collection, Disposable disposable) {
        AtomicInteger atomicInteger = (AtomicInteger) this.wip;
        Observer observer = this.downstream;
        AppSettings queue = this.queue;
        if (atomicInteger.get() == 0 && ((AtomicInteger) this.wip).compareAndSet(0, 1)) {
            // Even after winning the counter, queued values are older, so the new one goes behind
            // them to keep order.
            if (!queue.isEmpty()) {
                queue.offer(collection);
            } else {
                accept(observer, collection);
                if (addAndGetWip(-1) == 0) {
                    return;
                }
            }
        } else {
            queue.offer(collection);
            if (!enter()) {
                return;
            }
        }
        com.google.android.material.internal.j_2.m(queue, observer, disposable, this);
    }

    public final boolean enter() {
        return ((AtomicInteger) this.wip).getAndIncrement() == 0;
    }

    /**
     * Same 0-to-1 claim as the fast paths but without emitting; the plain read first skips the
     * compare-and-set when work is already in progress.
     */
    public final boolean tryEnter() {
        return ((AtomicInteger) this.wip).get() == 0 && ((AtomicInteger) this.wip).compareAndSet(0, 1);
    }
}
