package browse.content;

import androidx.lifecycle.ViewModel;

import channels.BufferOverflow;
import flow.ContinuationHandle;
import flow.ViewUtils;

public final class EventFlowViewModel extends ViewModel {
    public final ContinuationHandle events;
    public final ContinuationHandle sharedEvents;

    public EventFlowViewModel() {
        ContinuationHandle createSharedFlow = ViewUtils.createSharedFlow(0, 1, BufferOverflow.DROP_OLDEST, 1);
        // events and sharedEvents are the same flow. DROP_OLDEST discards older buffered events
        // instead of suspending emitters.
        this.events = createSharedFlow;
        this.sharedEvents = createSharedFlow;
    }
}
