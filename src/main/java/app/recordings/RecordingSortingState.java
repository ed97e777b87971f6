/*
 * Immutable holder of the recording sorting options list; a null list is rejected, and equality,
 * hash code and text all follow the list.
 */
package app.recordings;

import java.util.List;

import app.ui.components.HashCombiner;

public final class RecordingSortingState {
    public final List sortingOptions;

    public RecordingSortingState(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "sortingOptions");
        this.sortingOptions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingSortingState)) {
            return false;
        }
        RecordingSortingState other = (RecordingSortingState) obj;
        // Because equality is by value, a MutableStateFlow holding this state, such as the one in
        // RecordingsViewModel, ignores a new state whose list equals the current one.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sortingOptions, other.sortingOptions);
    }

    @Override
    public final int hashCode() {
        return this.sortingOptions.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("RecordingSortingState(sortingOptions="), this.sortingOptions, ")");
    }
}
