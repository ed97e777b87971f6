/*
 * Holds a content's genres and sections lists; DatesContent nests it beside a dates list.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ContentRef {
    /**
     * These are raw Lists, so element types are unchecked here.
     */
    public final List genres;
    public final List sections;

    public ContentRef(List genres, List sections) {
        this.genres = genres;
        this.sections = sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentRef)) return false;
        ContentRef other = (ContentRef) o;
        // List.equals is order-sensitive: genres [a, b] and [b, a] make two refs unequal, and a
        // null list equals only null.
        return java.util.Objects.equals(this.genres, other.genres)
                && java.util.Objects.equals(this.sections, other.sections);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(genres, sections);
    }

    @Override
    public String toString() {
        return "ContentRef(" + "genres=" + genres + ", sections=" + sections + ")";
    }
}
