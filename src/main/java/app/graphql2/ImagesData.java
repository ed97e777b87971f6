/*
 * Holds two SourceColors values, one for the 2x3 show card and one for the 16x9 backdrop.
 * Equality, hashing and the printed form use both, and either may be null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ImagesData {
    public final SourceColors showcard2x3;
    public final SourceColors backdrop16x9;

    public ImagesData(SourceColors showcard2x3, SourceColors backdrop16x9) {
        this.showcard2x3 = showcard2x3;
        this.backdrop16x9 = backdrop16x9;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImagesData)) return false;
        ImagesData other = (ImagesData) o;
        // Both images must match; a null on one side only matches a null on the other.
        return java.util.Objects.equals(this.showcard2x3, other.showcard2x3)
                && java.util.Objects.equals(this.backdrop16x9, other.backdrop16x9);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(showcard2x3, backdrop16x9);
    }

    @Override
    public String toString() {
        return "ImagesData(" + "showcard2x3=" + showcard2x3 + ", backdrop16x9=" + backdrop16x9 + ")";
    }
}
