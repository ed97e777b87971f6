/*
 * Holds one nullable ColorHex background colour and takes equality and hashing from it alone.
 * OfflineImage carries this as its meta.
 */
package app.graphql2;

import java.util.Objects;

/**
 * Image metadata of offline content: the muted background colour.
 */
public final class OfflineImageMeta {
    public final ColorHex muteBgColor;

    public OfflineImageMeta(ColorHex muteBgColor) {
        this.muteBgColor = muteBgColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineImageMeta)) return false;
        OfflineImageMeta other = (OfflineImageMeta) o;
        // Two metas whose colours are both null are equal.
        return Objects.equals(this.muteBgColor, other.muteBgColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(muteBgColor);
    }

    @Override
    public String toString() {
        return "OfflineImageMeta(" + "muteBgColor=" + muteBgColor + ")";
    }
}
