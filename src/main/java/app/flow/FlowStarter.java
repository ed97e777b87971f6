package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class FlowStarter implements mb.a_2 {
    public final CoroutineContext context;
    public final Flow flow;

    public FlowStarter(Flow flow, CoroutineContext context) {
        this.flow = flow;
        this.context = context;
    }

    @Override
    public final void a(mb.b_2 subscriber) {
        // Fails fast with NullPointerException on a null subscriber, before any processor is
        // built.
        subscriber.getClass();
        subscriber.c(new FlowProcessor(this.flow, subscriber, this.context));
    }
}
