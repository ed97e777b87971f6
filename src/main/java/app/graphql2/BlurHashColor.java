/*
 * Pairs a blur-hash string with a muted background ColorHex in an immutable value compared on both
 * fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class BlurHashColor {
    public final String blurHash;
    public final ColorHex muteBgColor;

    public BlurHashColor(String blurHash, ColorHex muteBgColor) {
        this.blurHash = blurHash;
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check keeps a BackgroundImage with identical fields from matching.
        if (!(o instanceof BlurHashColor)) return false;
        BlurHashColor other = (BlurHashColor) o;
        return java.util.Objects.equals(this.blurHash, other.blurHash)
                && java.util.Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        // Combines both fields in the order equals compares them, so equal instances hash alike.
        return java.util.Objects.hash(blurHash, muteBgColor);
    }

    @Override
    public String toString() {
        return "BlurHashColor(" + "blurHash=" + blurHash + ", muteBgColor=" + muteBgColor + ")";
    }
}
