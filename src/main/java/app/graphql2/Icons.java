/*
 * Wraps the single Icon object read from the "icons" key. Equality and hashing delegate to that
 * Icon, which extends NoFields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Icons {
    /**
     * May be null when the response gives no icon.
     */
    public final Icon icon;

    public Icons(Icon icon) {
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Icons)) return false;
        Icons other = (Icons) o;
        return java.util.Objects.equals(this.icon, other.icon);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(icon);
    }

    @Override
    public String toString() {
        return "Icons(" + "icon=" + icon + ")";
    }
}
