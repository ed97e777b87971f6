/*
 * Immutable paging configuration for a recordings list page: an optional offset, an int limit, an
 * optional sort and a required page content id, compared and hashed over all four.
 */
package app.content.model;

import com.apollographql.apollo3.api.Optional;
import app.ui2.IntHashCombiner;
import app.util.AppUtils;

public final class RecordingsListPageContentConfig {
    public final Optional offset;
    public final int limit;
    public final Optional sort;
    public final String pageContentId;

    /**
     * The id parameter is stored as pageContentId and is the only value null-checked; offset and
     * sort must still be non-null for hashCode.
     */
    public RecordingsListPageContentConfig(Optional.Present offset, int limit, Optional sort, String id) {
        AppUtils.checkParameterNotNull(id, "id");
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.pageContentId = id;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingsListPageContentConfig)) {
            return false;
        }
        RecordingsListPageContentConfig recordingsListPageContentConfig = (RecordingsListPageContentConfig) obj;
        if (!AppUtils.objectsEqual(this.offset, recordingsListPageContentConfig.offset) || this.limit != recordingsListPageContentConfig.limit || !AppUtils.objectsEqual(this.sort, recordingsListPageContentConfig.sort) || !AppUtils.objectsEqual(this.pageContentId, recordingsListPageContentConfig.pageContentId)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // offset's hash times 31 and limit go to IntHashCombiner.combine, then sort and
        // pageContentId are folded in by multiplying by 31 and adding.
        return this.pageContentId.hashCode() + ((this.sort.hashCode() + IntHashCombiner.combine(this.limit, this.offset.hashCode() * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Labels pageContentId as id, matching the constructor parameter name rather than the
        // field.
        return "RecordingsListPageContentConfig(offset=" + this.offset + ", limit=" + this.limit + ", sort=" + this.sort + ", id=" + this.pageContentId + ")";
    }
}
