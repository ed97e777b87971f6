package app.graphql;

import app.graphql2.PageRequest;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PanelContent {
    public final String str;
    public final PageRequest read;

    public PanelContent(String str, PageRequest read) {
        this.str = str;
        this.read = read;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PanelContent)) return false;
        PanelContent other = (PanelContent) o;
        return java.util.Objects.equals(this.str, other.str)
                && java.util.Objects.equals(this.read, other.read);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(str, read);
    }

    @Override
    public String toString() {
        return "PanelContent(" + "str=" + str + ", read=" + read + ")";
    }
}
