/*
 * Holds a text together with a ReviewVote type, with equality and hashing over both.
 */
package app.graphql2;

import app.content.model.ReviewVote;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Legal {
    public final String text;
    public final ReviewVote type;

    public Legal(String text, ReviewVote type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Legal)) return false;
        Legal other = (Legal) o;
        // Text and type must both match; Objects.equals treats two nulls as equal.
        return java.util.Objects.equals(this.text, other.text)
                && java.util.Objects.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal instances hash alike.
        return java.util.Objects.hash(text, type);
    }

    @Override
    public String toString() {
        return "Legal(" + "text=" + text + ", type=" + type + ")";
    }
}
