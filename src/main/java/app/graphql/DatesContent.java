/*
 * Pairs a dates list with the ContentRef it belongs to, compared and hashed by both parts.
 */
package app.graphql;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DatesContent {
    /**
     * A raw List, so its element type is unchecked.
     */
    public final List dates;
    public final ContentRef content;

    public DatesContent(List dates, ContentRef content) {
        this.dates = dates;
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DatesContent)) return false;
        DatesContent other = (DatesContent) o;
        // Both parts must match, so equal dates with different content, or the same dates in
        // another order, give unequal values.
        return java.util.Objects.equals(this.dates, other.dates)
                && java.util.Objects.equals(this.content, other.content);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dates, content);
    }

    @Override
    public String toString() {
        return "DatesContent(" + "dates=" + dates + ", content=" + content + ")";
    }
}
