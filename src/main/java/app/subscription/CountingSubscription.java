/*
 * Keeps a subscriber's outstanding request count in an atomic long and, on the first cancel,
 * removes itself from the registry it was built with.
 */
package app.subscription;

import M9.d_2;

import reactive.streams.b_2;
import reactive.streams.c_2;

import java.util.concurrent.atomic.AtomicLong;

// The stored value is the outstanding request count; Long.MIN_VALUE marks a cancelled subscription.
public final class CountingSubscription extends AtomicLong implements c_2 {
    public final b_2 subscriber;
    public final SubscriptionRegistry registry;

    public CountingSubscription(b_2 subscriber, SubscriptionRegistry registry) {
        this.subscriber = subscriber;
        this.registry = registry;
    }

    @Override
    public void i(long amount) {
        if (d_2.c(amount)) {
            long current;
            // If another thread changes the count between the read and the compare-and-set, the
            // loop re-reads it, so a concurrent request is not lost; the cancelled and unbounded
            // values leave the loop with no change.
            do {
                current = this.get();
                // cancelled: nothing to add
                if (current == Long.MIN_VALUE) {
                    return;
                }

                // already unbounded
                if (current == Long.MAX_VALUE) {
                    return;
                }
            } while(!this.compareAndSet(current, A8.d_2.j(current, amount)));

        }
    }

    @Override
    public void cancel() {
        // Swapping in the cancel marker atomically means only the first cancel sees an earlier
        // non-marker value, so removal from the registry happens at most once.
        long previous = this.getAndSet(Long.MIN_VALUE);
        if (previous != Long.MIN_VALUE) {
            this.registry.remove(this);
        }
    }
}
