/*
 * Immutable pair of an id string and its ContentScope. Equality and hashing use both values, so
 * the same id under two scopes gives two different entries.
 */
package app.graphql2;

import app.content.model.ContentScope;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class IdTypeEntry {
    public final String id;
    /**
     * A ContentScope from the content model rather than a raw JSON string.
     */
    public final ContentScope type;

    public IdTypeEntry(String id, ContentScope type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdTypeEntry)) return false;
        IdTypeEntry other = (IdTypeEntry) o;
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.type, other.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, type);
    }

    @Override
    public String toString() {
        return "IdTypeEntry(" + "id=" + id + ", type=" + type + ")";
    }
}
