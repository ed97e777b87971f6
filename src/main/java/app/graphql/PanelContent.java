/*
 * Immutable panel content pairing a type name string with a PageRequest from graphql2. Equality
 * and hash use both members.
 */
package app.graphql;

import app.graphql2.PageRequest;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PanelContent {
    /**
     * Stored as given. Nothing here checks it against the PageRequest.
     */
    public final String _typename;
    public final PageRequest pageRequest;

    public PanelContent(String _typename, PageRequest pageRequest) {
        this._typename = _typename;
        this.pageRequest = pageRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PanelContent)) return false;
        PanelContent other = (PanelContent) o;
        // The same PageRequest under a different type name makes two contents unequal.
        return java.util.Objects.equals(this._typename, other._typename)
                && java.util.Objects.equals(this.pageRequest, other.pageRequest);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(_typename, pageRequest);
    }

    @Override
    public String toString() {
        return "PanelContent(" + "_typename=" + _typename + ", pageRequest=" + pageRequest + ")";
    }
}
