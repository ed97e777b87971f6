package app.recordings;

import X9.w_2;

import androidx.lifecycle.ViewModel;

import za.E0_2;
import za.q0_2;
import za.r0_2;

public final class RecordingsViewModel extends ViewModel {
    public final q0_2 filterEvents;
    public final E0_2 sortingOptionsState;

    public RecordingsViewModel() {
        // filterEvents uses DROP_OLDEST; sorting starts from w_2.d.
        q0_2 events = r0_2.T(1, 0, ya.a_2.DROP_OLDEST, 2);
        this.filterEvents = events;
        this.sortingOptionsState = r0_2.U(new RecordingSortingState(w_2.d));
    }
}
