/*
 * Carries a type name beside the ItemImageFragment read with it, as an immutable pair compared and
 * hashed by both fields.
 */
package app.graphql;

import app.graphql2.ItemImageFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedImage {
    public final String typename;
    public final ItemImageFragment fragment;

    public TypedImage(String typename, ItemImageFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    /**
     * Objects.equals on each field lets a null type name or fragment compare equal to null instead
     * of throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedImage)) return false;
        TypedImage other = (TypedImage) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    /**
     * Objects.hash weighs typename by 31 before adding the fragment's hash, so both fields null
     * give 961.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "TypedImage(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
