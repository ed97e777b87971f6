/*
 * Holds only a __typename string and compares, hashes and prints instances by it.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameData {
    public final String __typename;

    public TypenameData(String __typename) {
        this.__typename = __typename;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameData)) return false;
        TypenameData other = (TypenameData) o;
        return java.util.Objects.equals(this.__typename, other.__typename);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so a null __typename hashes to
        // 31.
        return java.util.Objects.hash(__typename);
    }

    @Override
    public String toString() {
        // A null typename prints as TypenameData(__typename=null).
        return "TypenameData(" + "__typename=" + __typename + ")";
    }
}
