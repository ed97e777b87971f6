package app.network;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the outcome of the app's backend requests while a measurement is running: every request
 * that ends (with data or a failure) is one finished request, and a request whose socket timed out
 * is one timeout. app.ui.loadWithFallback reports each request to the metrics in {@link #current};
 * with no measurement running (current is null) nothing is counted.
 */
public final class RequestMetrics {
    /** The measurement requests are reported to now, or null when none is running. */
    public static volatile RequestMetrics current;

    private final AtomicInteger finished = new AtomicInteger();
    private final AtomicInteger timeouts = new AtomicInteger();

    /** A request ended with an answer or a failure other than a socket timeout. */
    public void onRequestFinished() {
        finished.incrementAndGet();
    }

    /** A request failed because its socket timed out. */
    public void onTimeout() {
        timeouts.incrementAndGet();
    }

    public int getFinishedCount() {
        return finished.get();
    }

    public int getTimeoutCount() {
        return timeouts.get();
    }
}
