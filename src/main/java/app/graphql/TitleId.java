/*
 * Pairs a title with an id, both strings and both possibly null, as an immutable value compared
 * field by field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TitleId {
    public final String title;
    public final String id;

    public TitleId(String title, String id) {
        this.title = title;
        this.id = id;
    }

    /**
     * Equal only when both title and id match, so two values sharing an id but with different
     * titles are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleId)) return false;
        TitleId other = (TitleId) o;
        return java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, id);
    }

    @Override
    public String toString() {
        return "TitleId(" + "title=" + title + ", id=" + id + ")";
    }
}
