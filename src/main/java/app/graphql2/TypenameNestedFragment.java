/*
 * Immutable value that pairs a __typename string with a NestedFragment. Two instances are equal
 * only when both fields are equal by Objects.equals, which treats two nulls as equal. hashCode
 * hashes the same two fields, so equal values hash alike, and toString prints both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameNestedFragment {
    public final String typename;
    public final NestedFragment nestedFragment;

    public TypenameNestedFragment(String typename, NestedFragment nestedFragment) {
        this.typename = typename;
        this.nestedFragment = nestedFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameNestedFragment)) return false;
        TypenameNestedFragment other = (TypenameNestedFragment) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.nestedFragment, other.nestedFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, nestedFragment);
    }

    @Override
    public String toString() {
        return "TypenameNestedFragment(" + "typename=" + typename + ", nestedFragment=" + nestedFragment + ")";
    }
}
