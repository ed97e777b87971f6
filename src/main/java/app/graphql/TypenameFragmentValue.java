/*
 * Pairs a type name with a MediaTrack2 value held as mediaTrack, as an immutable value. Neither
 * field is checked for null.
 */
package app.graphql;

import app.graphql2.MediaTrack2;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameFragmentValue {
    public final String typename;
    public final MediaTrack2 mediaTrack;

    public TypenameFragmentValue(String typename, MediaTrack2 mediaTrack) {
        this.typename = typename;
        this.mediaTrack = mediaTrack;
    }

    /**
     * Both fields are compared with Objects.equals, so instances with the same track but different
     * type names differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameFragmentValue)) return false;
        TypenameFragmentValue other = (TypenameFragmentValue) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.mediaTrack, other.mediaTrack);
    }

    /**
     * Both fields null give 961: Objects.hash starts at 1, and each field multiplies the running
     * total by 31 before adding its own hash.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, mediaTrack);
    }

    @Override
    public String toString() {
        return "TypenameFragmentValue(" + "typename=" + typename + ", mediaTrack=" + mediaTrack + ")";
    }
}
