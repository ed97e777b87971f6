/*
 * Immutable pairing of a type name string with a MediaItemFragment from the graphql2 package.
 * equals, hashCode and toString use both members.
 */
package app.graphql;

import app.graphql2.MediaItemFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaItem2 {
    public final String typename;
    /**
     * Held as the fragment type itself, not as copied fields. Two MediaItem2 values are equal only
     * if their fragments are equal by the fragment's own equals.
     */
    public final MediaItemFragment fragment;

    public MediaItem2(String typename, MediaItemFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem2)) return false;
        MediaItem2 other = (MediaItem2) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "MediaItem2(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
