/*
 * Holds a detail block's description, button text, title and Link, each stored as passed and
 * possibly null.
 */
package graphql;

import app.graphql.Link;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Details {
    public final String description;
    public final String buttonText;
    public final String title;
    public final Link link;

    public Details(String description, String buttonText, String title, Link link) {
        this.description = description;
        this.buttonText = buttonText;
        this.title = title;
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Details)) return false;
        Details other = (Details) o;
        // All four fields take part, compared with Objects.equals, which accepts nulls; two blocks
        // that differ only in button text are unequal.
        return java.util.Objects.equals(this.description, other.description)
                && java.util.Objects.equals(this.buttonText, other.buttonText)
                && java.util.Objects.equals(this.title, other.title)
                && java.util.Objects.equals(this.link, other.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals, in declaration order, which keeps hashCode
        // consistent with equality.
        return java.util.Objects.hash(description, buttonText, title, link);
    }

    @Override
    public String toString() {
        // Prints every field by name, with a null field shown as the text null.
        return "Details(" + "description=" + description + ", buttonText=" + buttonText + ", title=" + title + ", link=" + link + ")";
    }
}
