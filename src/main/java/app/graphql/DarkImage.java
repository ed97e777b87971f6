/*
 * Wraps one image source string and is compared, hashed and printed by that string alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class DarkImage {
    public final String sourceNonEncoded;

    public DarkImage(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DarkImage)) return false;
        DarkImage other = (DarkImage) o;
        if (!AppUtils.objectsEqual(this.sourceNonEncoded, other.sourceNonEncoded)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // CompactTheme reads sourceNonEncoded directly and gets this same number, so the two stay
        // consistent.
        return sourceNonEncoded.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the "Dark(sourceNonEncoded=" prefix, the source and ")" to
        // ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(
                new StringBuilder().append("Dark(").append("sourceNonEncoded="),
                sourceNonEncoded,
                ")");
    }
}
