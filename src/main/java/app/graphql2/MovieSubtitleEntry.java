/*
 * Pairs a type-name string with a MetadataItemFragment in final fields and compares them by
 * content rather than identity. Two entries match only when both fields are equal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MovieSubtitleEntry {
    public final String typename;
    public final MetadataItemFragment fragment;

    public MovieSubtitleEntry(String typename, MetadataItemFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieSubtitleEntry)) return false;
        MovieSubtitleEntry other = (MovieSubtitleEntry) o;
        // Objects.equals lets either field be null, so two entries with null fragments and equal
        // names still match.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries always give equal
        // hashes.
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "MovieSubtitleEntry(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
