/*
 * Groups two image variants, a CompactTheme as compact and a LargeImage as large, as one immutable
 * value.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ImageSizes {
    public final CompactTheme compact;
    public final LargeImage large;

    public ImageSizes(CompactTheme compact, LargeImage large) {
        this.compact = compact;
        this.large = large;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageSizes)) return false;
        ImageSizes other = (ImageSizes) o;
        // Both variants must match; a null on one side equals only a null on the other.
        return java.util.Objects.equals(this.compact, other.compact)
                && java.util.Objects.equals(this.large, other.large);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(compact, large);
    }

    @Override
    public String toString() {
        return "ImageSizes(" + "compact=" + compact + ", large=" + large + ")";
    }
}
