/*
 * Immutable value that joins a __typename string with the FragmentData read from the same object.
 * equals and hashCode use both fields through Objects, so nulls are allowed and two nulls match.
 * toString prints both fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameFragment {
    public final String typename;
    public final FragmentData fragment;

    public TypenameFragment(String typename, FragmentData fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameFragment)) return false;
        TypenameFragment other = (TypenameFragment) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "TypenameFragment(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
