/*
 * Apollo operation data with a single root field, recordingsListPageContent, which may be null.
 */
package app.graphql;

import com.apollographql.apollo3.api.Operation;
import app.util.AppUtils;

public final class RecordingsListPageData implements Operation.Data {
    public final RecordingsListPageContent recordingsListPageContent;

    public RecordingsListPageData(RecordingsListPageContent recordingsListPageContent) {
        this.recordingsListPageContent = recordingsListPageContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingsListPageData)) {
            return false;
        }
        // After the identity and type checks, equality rests on the single field.
        if (AppUtils.objectsEqual(this.recordingsListPageContent, ((RecordingsListPageData) obj).recordingsListPageContent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RecordingsListPageContent recordingsListPageContent = this.recordingsListPageContent;
        // Null content hashes to 0.
        return recordingsListPageContent == null ? 0 : recordingsListPageContent.hashCode();
    }

    public final String toString() {
        // Prints under the generic label "Data", like the other data roots, so the output does not
        // name this class.
        StringBuilder builder = new StringBuilder("Data(recordingsListPageContent=");
        builder.append(this.recordingsListPageContent);
        builder.append(')');
        return builder.toString();
    }
}
