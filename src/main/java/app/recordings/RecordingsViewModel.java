/*
 * Holds the recordings screen's filter events and sorting options as flows, with no logic of its
 * own.
 */
package app.recordings;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class RecordingsViewModel extends ViewModel {
    public final MutableSharedFlow filterEvents;
    public final MutableStateFlow sortingOptionsState;

    public RecordingsViewModel() {
        // One replayed event with DROP_OLDEST means tryEmit never fails and a newer filter event
        // replaces one that has not been read; sorting starts with an empty option list.
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        this.filterEvents = events;
        this.sortingOptionsState = StateFlowKt.MutableStateFlow(new RecordingSortingState(EmptyList.INSTANCE));
    }
}
