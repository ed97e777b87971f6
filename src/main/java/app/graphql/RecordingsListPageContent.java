package app.graphql;

import java.util.List;

/**
 * The recordings list page's content, as getRecordingsListPageContent answers it (read by
 * adapter.RecordingsListPageAdapter): its GraphQL type name, how many recordings the page holds, and
 * the recordings of this page of the list (adapter.RecordingAdapter's Recording).
 */
public final class RecordingsListPageContent {
    public final String typename;
    public final int totalCount;
    public final List<Recording> items;

    public RecordingsListPageContent(String typename, int totalCount, List<Recording> items) {
        this.typename = typename;
        this.totalCount = totalCount;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingsListPageContent)) {
            return false;
        }
        RecordingsListPageContent other = (RecordingsListPageContent) obj;
        return this.typename.equals(other.typename) && this.totalCount == other.totalCount && this.items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return (this.typename.hashCode() * 31 + this.totalCount) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "RecordingsListPageContent(__typename=" + this.typename + ", totalCount=" + this.totalCount + ", items=" + this.items + ')';
    }
}
