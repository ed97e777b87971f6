/*
 * Pairs a type name with an ItemDetailsFragment as an immutable pair, storing each as given
 * without null checks.
 */
package app.graphql;

import app.graphql2.ItemDetailsFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedItem {
    public final String typename;
    public final ItemDetailsFragment fragment;

    public TypedItem(String typename, ItemDetailsFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    /**
     * Equality needs both the type name and the fragment to match, each compared through
     * Objects.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedItem)) return false;
        TypedItem other = (TypedItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    /**
     * With a null type name the hash reduces to 961 + h(fragment), since Objects.hash counts null
     * as 0.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "TypedItem(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
