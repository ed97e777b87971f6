/*
 * Pairs a type name with a MetadataItemFragment, as Trailer does, but as its own final type, so a
 * Trailer and a TypenameWithItem with the same fields are never equal.
 */
package app.graphql;

import app.graphql2.MetadataItemFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameWithItem {
    public final String typename;
    public final MetadataItemFragment fragment;

    public TypenameWithItem(String typename, MetadataItemFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    /**
     * Equal only when both type name and fragment match, and null fields are compared without
     * throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameWithItem)) return false;
        TypenameWithItem other = (TypenameWithItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    /**
     * The hash follows the fields in order, 31 * (31 + h(typename)) + h(fragment), with null
     * counting as 0.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "TypenameWithItem(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
