/*
 * TimerTask with two modes chosen by kind. Kind 0, built from a FlushScheduler, hands the
 * scheduler's pending set to the client's v and reposts itself on the client's handler after
 * intervalMs, so each run schedules the next one a second later. Other kinds pass subject, as a
 * P8.b_2, to the L2.e_2 handler's a and then its c.
 */
package app.events;

import L5.j_2;

import java.util.HashSet;
import java.util.TimerTask;

public final class FlushTimerTask extends TimerTask {
    // 0 refreshes the scheduler's pending set and reschedules itself; other values forward to an L2.e_2 handler
    public final int kind;
    public final Object subject;
    public final Object handler;

    public FlushTimerTask(FlushScheduler scheduler, j_2 client) {
        kind = 0;
        subject = scheduler;
        handler = client;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    FlushScheduler flushScheduler = (FlushScheduler) subject;
                    j_2 client = flushScheduler.service;
                    HashSet pending = flushScheduler.pending;
                    client.v(pending);
                    flushScheduler.service.b.postDelayed(this, flushScheduler.intervalMs);
                    return;
                }
            default:
                {
                    // The constructor here always sets kind 0, so this path needs handler to be an
                    // L2.e_2 supplied some other way.
                    L2.e_2 target = (L2.e_2) this.handler;
                    P8.b_2 item = (P8.b_2) subject;
                    target.a(item);
                    target.c(item);
                    return;
                }
        }
    }
}
