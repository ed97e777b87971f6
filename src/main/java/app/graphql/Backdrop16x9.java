package app.graphql;


/**
 * A generated GraphQL response type: the 16:9 backdrop of an Images block, one required "source"
 * (read and written by adapter.SourceHolderAdapter, held by Images).
 */
public final class Backdrop16x9 {
    public final String source;

    public Backdrop16x9(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Backdrop16x9)) return false;
        Backdrop16x9 other = (Backdrop16x9) o;
        return java.util.Objects.equals(this.source, other.source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return "Backdrop16x9(" + "source=" + source + ")";
    }
}
