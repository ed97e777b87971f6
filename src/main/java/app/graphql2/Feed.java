/*
 * Pairs a Stage with a Block. Equality, hashing and the printed form use both fields, and either
 * field may be null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Feed {
    public final Stage stage;
    public final Block block;

    public Feed(Stage stage, Block block) {
        this.stage = stage;
        this.block = block;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Feed)) return false;
        Feed other = (Feed) o;
        // Both parts must match for two feeds to be equal, and a null part only matches another
        // null.
        return java.util.Objects.equals(this.stage, other.stage)
                && java.util.Objects.equals(this.block, other.block);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(stage, block);
    }

    @Override
    public String toString() {
        return "Feed(" + "stage=" + stage + ", block=" + block + ")";
    }
}
