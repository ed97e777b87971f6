/*
 * Wraps one image source string, like DarkImage, but as a separate type.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class DarkImageAlt {
    public final String sourceNonEncoded;

    public DarkImageAlt(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check means a DarkImage and a DarkImageAlt holding the same string never
        // compare equal, even though their hashes match.
        if (!(o instanceof DarkImageAlt)) return false;
        DarkImageAlt other = (DarkImageAlt) o;
        if (!AppUtils.objectsEqual(this.sourceNonEncoded, other.sourceNonEncoded)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return sourceNonEncoded.hashCode();
    }

    @Override
    public final String toString() {
        // Prints under the label "Dark1", which separates it from DarkImage in output.
        return ComposeNodeUtils.appendField(
                new StringBuilder().append("Dark1(").append("sourceNonEncoded="),
                sourceNonEncoded,
                ")");
    }
}
