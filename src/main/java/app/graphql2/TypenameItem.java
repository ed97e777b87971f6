/*
 * Immutable value that pairs a __typename string with an ImageSet. equals and hashCode compare
 * both fields through Objects, so either may be null and two nulls count as equal. toString prints
 * both fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameItem {
    public final String typename;
    public final ImageSet imageSet;

    public TypenameItem(String typename, ImageSet imageSet) {
        this.typename = typename;
        this.imageSet = imageSet;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameItem)) return false;
        TypenameItem other = (TypenameItem) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.imageSet, other.imageSet);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, imageSet);
    }

    @Override
    public String toString() {
        return "TypenameItem(" + "typename=" + typename + ", imageSet=" + imageSet + ")";
    }
}
