/*
 * Event that carries a PagingData snapshot for the recordings list; PagingDataCollector submits it
 * to the adapter.
 */
package app.recordings.list;

import androidx.paging.PagingData;

public final class UpdateRecordingsPagingData extends RecordingListEvent {
    public final PagingData pagingData;

    public UpdateRecordingsPagingData(PagingData b1_2Var) {
        super();
        // Null is rejected at construction, so pagingData is never null and hashCode cannot fail.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b1_2Var, "pagingData");
        this.pagingData = b1_2Var;
    }

    public final boolean equals(Object obj) {
        // Two events are equal when their pagingData objects are equal by equals.
        return this == obj || ((obj instanceof UpdateRecordingsPagingData) && kotlin.jvm.internal.Intrinsics.areEqual(this.pagingData, ((UpdateRecordingsPagingData) obj).pagingData));
    }

    public final int hashCode() {
        return this.pagingData.hashCode();
    }

    public final String toString() {
        return "UpdateRecordingsListPagingData(pagingData=" + this.pagingData + ")";
    }
}
