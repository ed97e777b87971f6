package app.graphql;

/**
 * The recordings list page's content, as getRecordingsListPageContent answers it (read by
 * adapter.RecordingsListPageAdapter): its GraphQL type name and how many recordings the page holds.
 * Nothing in the app reads the page's items yet, so they are not kept.
 */
public final class RecordingsListPageContent {
    public final String typename;
    public final int totalCount;

    public RecordingsListPageContent(String typename, int totalCount) {
        this.typename = typename;
        this.totalCount = totalCount;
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
        return this.typename.equals(other.typename) && this.totalCount == other.totalCount;
    }

    @Override
    public int hashCode() {
        return this.typename.hashCode() * 31 + this.totalCount;
    }

    @Override
    public String toString() {
        return "RecordingsListPageContent(__typename=" + this.typename + ", totalCount=" + this.totalCount + ')';
    }
}
