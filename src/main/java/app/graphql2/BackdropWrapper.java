/*
 * Wraps one SourceColors value, stored as backdrop16x9, in an immutable holder whose equality,
 * hash and text all come from that field.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class BackdropWrapper {
    public final SourceColors backdrop16x9;

    public BackdropWrapper(SourceColors backdrop16x9) {
        this.backdrop16x9 = backdrop16x9;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackdropWrapper)) return false;
        BackdropWrapper other = (BackdropWrapper) o;
        // A null backdrop16x9 equals only another null, through Objects.equals.
        return java.util.Objects.equals(this.backdrop16x9, other.backdrop16x9);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(backdrop16x9);
    }

    @Override
    public String toString() {
        return "BackdropWrapper(" + "backdrop16x9=" + backdrop16x9 + ")";
    }
}
