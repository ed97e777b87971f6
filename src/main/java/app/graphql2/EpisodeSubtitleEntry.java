/*
 * Immutable pair of a typename and a MetadataItemFragment, with equality, hashing and toString
 * over both fields. Objects is referenced by its full name, so the file needs no imports.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeSubtitleEntry {
    public final String typename;
    public final MetadataItemFragment fragment;

    public EpisodeSubtitleEntry(String typename, MetadataItemFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EpisodeSubtitleEntry)) return false;
        EpisodeSubtitleEntry other = (EpisodeSubtitleEntry) o;
        // Both fields may be null. Objects.equals treats two nulls as equal and a null against a
        // value as unequal.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "EpisodeSubtitleEntry(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
