/*
 * Immutable value that pairs a __typename string with an InnerFragment. Two instances are equal
 * only when both the type name and the inner fragment are equal by Objects.equals, which treats
 * two nulls as equal. hashCode hashes the same two fields, so equal values hash alike.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameInnerFragment {
    public final String typename;
    public final InnerFragment innerFragment;

    public TypenameInnerFragment(String typename, InnerFragment innerFragment) {
        this.typename = typename;
        this.innerFragment = innerFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameInnerFragment)) return false;
        TypenameInnerFragment other = (TypenameInnerFragment) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.innerFragment, other.innerFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, innerFragment);
    }

    @Override
    public String toString() {
        return "TypenameInnerFragment(" + "typename=" + typename + ", innerFragment=" + innerFragment + ")";
    }
}
