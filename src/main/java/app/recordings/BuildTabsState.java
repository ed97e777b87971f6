/*
 * Carries the filter list from which RecordingsStateCollector builds one tab per TabItem; a null
 * list is rejected.
 */
package app.recordings;

import java.util.List;

import app.ui.components.HashCombiner;

public final class BuildTabsState extends RecordingsUiState {
    public final List filters;

    public BuildTabsState(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "filters");
        this.filters = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildTabsState)) {
            return false;
        }
        BuildTabsState other = (BuildTabsState) obj;
        // Compares list contents, not identity, so two states built from equal lists are equal and
        // share a hash code.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.filters, other.filters);
    }

    @Override
    public final int hashCode() {
        return this.filters.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendClosing(new StringBuilder("BuildTabs(filters="), this.filters, ")");
    }
}
