/*
 * ViewModel that exposes one shared flow of one-off events under two field names.
 */
package browse.content;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventFlowViewModel extends ViewModel {
    public final MutableSharedFlow events;
    public final MutableSharedFlow sharedEvents;

    public EventFlowViewModel() {
        // No replay and one buffer slot that drops the oldest event, so an emit never suspends and
        // only the newest unconsumed event waits for a slow collector.
        MutableSharedFlow createSharedFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.events = createSharedFlow;
        this.sharedEvents = createSharedFlow;
    }
}
