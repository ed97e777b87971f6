/*
 * Pairs a blur-hash string with a muted background ColorHex; both fields take part in equality and
 * hashing, so instances that differ in either one are unequal.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class BackgroundImage {
    public final String blurHash;
    public final ColorHex muteBgColor;

    public BackgroundImage(String blurHash, ColorHex muteBgColor) {
        this.blurHash = blurHash;
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only BackgroundImage instances match, so a BlurHashColor with the same two values is
        // still unequal.
        if (!(o instanceof BackgroundImage)) return false;
        BackgroundImage other = (BackgroundImage) o;
        return java.util.Objects.equals(this.blurHash, other.blurHash)
                && java.util.Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(blurHash, muteBgColor);
    }

    @Override
    public String toString() {
        return "BackgroundImage(" + "blurHash=" + blurHash + ", muteBgColor=" + muteBgColor + ")";
    }
}
