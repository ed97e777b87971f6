/*
 * Holds an entry's name, its link and its icons as one value, with equality and hashing over all
 * three fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LinkWithIcons {
    public final String name;
    public final Link link;
    public final Icons icons;

    public LinkWithIcons(String name, Link link, Icons icons) {
        this.name = name;
        this.link = link;
        this.icons = icons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinkWithIcons)) return false;
        LinkWithIcons other = (LinkWithIcons) o;
        // All three fields must match. The link is compared through Link's own equals, and null
        // fields match only null.
        return java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.link, other.link)
                && java.util.Objects.equals(this.icons, other.icons);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances give equal hashes.
        return java.util.Objects.hash(name, link, icons);
    }

    @Override
    public String toString() {
        return "LinkWithIcons(" + "name=" + name + ", link=" + link + ", icons=" + icons + ")";
    }
}
