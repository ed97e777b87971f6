/*
 * Starts a flow for a subscriber by giving it a new FlowProcessor built from the stored flow, that
 * subscriber and the stored context.
 */
package app.flow;

import aa.j_2;
import za.l_2;

public final class FlowStarter implements mb.a_2 {
    public final j_2 context;
    public final l_2 flow;

    public FlowStarter(l_2 flow, j_2 context) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public final void a(mb.b_2 subscriber) {
        // getClass throws NullPointerException on a null subscriber before any processor is built.
        subscriber.getClass();
        subscriber.c(new FlowProcessor(this.flow, subscriber, this.context));
    }
}
