/*
 * Holds a type name and a ChannelPlayback stored in the field playback, as an immutable pair. It
 * has the same shape as TypedUnionValue but is a distinct final type, so instances of the two
 * never compare equal.
 */
package app.graphql;

import app.graphql2.ChannelPlayback;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameWithBlock {
    public final String typename;
    public final ChannelPlayback playback;

    public TypenameWithBlock(String typename, ChannelPlayback playback) {
        this.typename = typename;
        this.playback = playback;
    }

    /**
     * Both fields must match, and Objects.equals keeps null fields from throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameWithBlock)) return false;
        TypenameWithBlock other = (TypenameWithBlock) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.playback, other.playback);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, playback);
    }

    @Override
    public String toString() {
        return "TypenameWithBlock(" + "typename=" + typename + ", playback=" + playback + ")";
    }
}
