/*
 * Holds the state for a repeating flush. Once running, its FlushTimerTask hands the pending set to
 * the client every intervalMs (1000 ms) and reposts itself on the client's handler b.
 */
package app.events;

import L5.j_2;

import java.util.HashSet;

public final class FlushScheduler {
    public boolean running = false;
    public final FlushTimerTask task;
    public final long intervalMs;
    public final j_2 service;
    public final HashSet pending;

    public FlushScheduler(j_2 client) {
        this.service = client;
        this.pending = new HashSet<>();
        this.intervalMs = 1000L;
        this.task = new FlushTimerTask(this, client);
    }
}
