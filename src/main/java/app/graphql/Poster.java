package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Poster {
    public final int typename;
    public final int metadataItemFragment;

    public Poster(int typename, int metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Poster)) return false;
        Poster other = (Poster) o;
        return this.typename == other.typename
                && this.metadataItemFragment == other.metadataItemFragment;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, metadataItemFragment);
    }

    @Override
    public String toString() {
        return "Poster(" + "typename=" + typename + ", metadataItemFragment=" + metadataItemFragment + ")";
    }
}
