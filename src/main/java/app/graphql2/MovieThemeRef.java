/*
 * Carries one ColorHex background colour in a final field. Equality and hashing depend only on
 * that colour, and a null colour on both sides counts as equal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MovieThemeRef {
    public final ColorHex muteBgColor;

    public MovieThemeRef(ColorHex muteBgColor) {
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MovieThemeRef)) return false;
        MovieThemeRef other = (MovieThemeRef) o;
        // Calls ColorHex's own equals through Objects.equals rather than comparing references.
        return java.util.Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(muteBgColor);
    }

    @Override
    public String toString() {
        return "MovieThemeRef(" + "muteBgColor=" + muteBgColor + ")";
    }
}
