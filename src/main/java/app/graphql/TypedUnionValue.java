/*
 * Holds a type name next to a ChannelPlayback value kept in the field named union. Both are stored
 * unchecked, so either may be null.
 */
package app.graphql;

import app.graphql2.ChannelPlayback;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedUnionValue {
    public final String typename;
    public final ChannelPlayback union;

    public TypedUnionValue(String typename, ChannelPlayback union) {
        this.typename = typename;
        this.union = union;
    }

    /**
     * Two values are equal only when the type name and the union both match, with null equal to
     * null for either field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedUnionValue)) return false;
        TypedUnionValue other = (TypedUnionValue) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.union, other.union);
    }

    /**
     * The hash is 31 * (31 + h(typename)) + h(union), so it changes whenever either field's hash
     * does.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, union);
    }

    @Override
    public String toString() {
        return "TypedUnionValue(" + "typename=" + typename + ", union=" + union + ")";
    }
}
