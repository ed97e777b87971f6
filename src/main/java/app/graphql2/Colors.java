/*
 * Immutable wrapper around one optional ColorHex, the mute background color, compared by value
 * through objectsEqual.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Colors {
    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final ColorHex muteBgColor;

    public Colors(ColorHex muteBgColor) {
        this.muteBgColor = muteBgColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Colors)) {
            return false;
        }
        Colors colors = (Colors) obj;
        // Equality depends on this one color field and nothing else.
        if (!AppUtils.objectsEqual(this.muteBgColor, colors.muteBgColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null color hashes to 0. Otherwise the color's own hash is used.
        ColorHex colorValue3 = this.muteBgColor;
        if (colorValue3 == null) {
            return 0;
        }
        return colorValue3.hashCode();
    }

    @Override
    public final String toString() {
        return "Colors(muteBgColor=" + this.muteBgColor + ")";
    }
}
