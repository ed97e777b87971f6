/*
 * Immutable pair of a typename and a MediaTrack2 fragment with value equality. equals, hashCode
 * and toString are all derived from the same two fields, and Objects.equals and Objects.hash let
 * either field be null without failing.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ManifestSubtrack {
    public final String typename;
    public final MediaTrack2 mediaTrack;

    public ManifestSubtrack(String typename, MediaTrack2 mediaTrack) {
        this.typename = typename;
        this.mediaTrack = mediaTrack;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ManifestSubtrack)) return false;
        ManifestSubtrack other = (ManifestSubtrack) o;
        // MediaTrack2 equality compares the two fragments' field maps, so subtracks built from
        // identical JSON objects with the same typename compare equal even though they are
        // different instances.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.mediaTrack, other.mediaTrack);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, mediaTrack);
    }

    @Override
    public String toString() {
        return "ManifestSubtrack(" + "typename=" + typename + ", mediaTrack=" + mediaTrack + ")";
    }
}
