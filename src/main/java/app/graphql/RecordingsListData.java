/*
 * Root data object of an Apollo operation result, holding the recordings list page, which may be
 * null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class RecordingsListData implements Operation.Data {

    public final RecordingsPage recordingsListPage;

    public RecordingsListData(RecordingsPage recordingsPage) {
        this.recordingsListPage = recordingsPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingsListData)) {
            return false;
        }
        RecordingsListData self = (RecordingsListData) obj;
        // The single field decides equality, so two results are equal exactly when their pages
        // compare equal through AppUtils.objectsEqual.
        if (!AppUtils.objectsEqual(this.recordingsListPage, self.recordingsListPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null page hashes to 0; otherwise the page's own hash is returned.
        RecordingsPage recordingsPage = this.recordingsListPage;
        if (recordingsPage == null) {
            return 0;
        }
        return recordingsPage.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(recordingsListPage=" + this.recordingsListPage + ')';
    }
}
