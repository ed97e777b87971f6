/*
 * Immutable text paired with a RecentSearchesRemoveAction type. equals, hashCode and toString are
 * built from both fields, and Objects.equals and Objects.hash let either one be null. Two
 * instances with the same text but a different type are not equal.
 */
package app.graphql2;

import app.content.model.RecentSearchesRemoveAction;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedText {
    public final String text;
    public final RecentSearchesRemoveAction type;

    public TypedText(String text, RecentSearchesRemoveAction type) {
        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedText)) return false;
        TypedText other = (TypedText) o;
        return java.util.Objects.equals(this.text, other.text)
                && java.util.Objects.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(text, type);
    }

    @Override
    public String toString() {
        return "TypedText(" + "text=" + text + ", type=" + type + ")";
    }
}
