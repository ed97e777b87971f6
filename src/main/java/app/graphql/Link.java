/*
 * Immutable url and text pair. equals and hashCode use both fields, so two links with the same url
 * but different text are distinct.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Link {
    public final String url;
    public final String text;

    public Link(String url, String text) {
        this.url = url;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Link)) return false;
        Link other = (Link) o;
        // Either field may be null, because Objects.equals and Objects.hash both accept null
        // without throwing.
        return java.util.Objects.equals(this.url, other.url)
                && java.util.Objects.equals(this.text, other.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(url, text);
    }

    @Override
    public String toString() {
        return "Link(" + "url=" + url + ", text=" + text + ")";
    }
}
