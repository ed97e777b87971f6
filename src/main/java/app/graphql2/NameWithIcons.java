/*
 * Pairs a name string with one IconItem. Both must be equal for two instances to match, and either
 * may be null, because Objects.equals and Objects.hash accept null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NameWithIcons {
    public final String name;
    public final IconItem icons;

    public NameWithIcons(String name, IconItem icons) {
        this.name = name;
        this.icons = icons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameWithIcons)) return false;
        NameWithIcons other = (NameWithIcons) o;
        // The IconItem is compared with its own equals, so icon equality follows that class.
        return java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.icons, other.icons);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, icons);
    }

    @Override
    public String toString() {
        return "NameWithIcons(" + "name=" + name + ", icons=" + icons + ")";
    }
}
