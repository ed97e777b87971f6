/*
 * Immutable holder of one sourceNonEncoded string. Equality, hash and text form rest on that
 * string alone.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;

public final class DarkTheme {

    public final String sourceNonEncoded;

    public DarkTheme(String sourceNonEncoded) {
        this.sourceNonEncoded = sourceNonEncoded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DarkTheme)) {
            return false;
        }

        DarkTheme that = (DarkTheme) obj;

        if (!AppUtils.objectsEqual(sourceNonEncoded, that.sourceNonEncoded)) {
            return false;
        }

        return true;
    }

    /**
     * Returns the string's own hash, so sourceNonEncoded must be non-null here or
     * NullPointerException is thrown.
     */
    @Override
    public final int hashCode() {
        return sourceNonEncoded.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Dark(sourceNonEncoded=...). The label prefix and the closing bracket are
        // handed to ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(new StringBuilder("Dark(sourceNonEncoded="), sourceNonEncoded, ")");
    }
}
