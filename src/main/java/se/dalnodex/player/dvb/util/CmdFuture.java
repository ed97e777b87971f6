package se.dalnodex.player.dvb.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A result another thread (the DVB player's thread) fills once: the asking thread waits for it,
 * at most TIMEOUT_MS; a result that is not there by then reads as null.
 */
public final class CmdFuture<T> {
    private static final long TIMEOUT_MS = 1000L;

    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;

    public void set(T value) {
        this.value = value;
        done.countDown();
    }

    public T getOrNull() {
        try {
            return done.await(TIMEOUT_MS, TimeUnit.MILLISECONDS) ? value : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
