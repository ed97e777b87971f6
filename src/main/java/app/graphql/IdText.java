/*
 * Pairs an id with its display text as an immutable value.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class IdText {
    public final String id;
    public final String text;

    public IdText(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdText)) return false;
        IdText other = (IdText) o;
        // Both fields must match, so the same id with different text counts as a different value.
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, text);
    }

    @Override
    public String toString() {
        return "IdText(" + "id=" + id + ", text=" + text + ")";
    }
}
