/*
 * Pairs a GraphQL type name with the poster item fragment read from the same object; equality,
 * hashing and printing use both fields, type name first.
 */
package app.graphql;

import app.graphql2.PosterItemFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PosterItem {
    public final String typename;
    public final PosterItemFragment fragment;

    public PosterItem(String typename, PosterItemFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PosterItem)) return false;
        PosterItem other = (PosterItem) o;
        // Both parts must match, so a different typename makes two items unequal even when their
        // fragments are equal; a null field equals only another null.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "PosterItem(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
