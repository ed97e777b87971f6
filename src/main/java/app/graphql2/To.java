/*
 * Immutable holder of one text string, which may be null.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;

public final class To {

    public final String text;

    public To(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof To)) {
            return false;
        }

        To that = (To) obj;

        if (!AppUtils.objectsEqual(text, that.text)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Null-tolerant, unlike the sibling holders: a null text hashes to 0.
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public final String toString() {
        // Prints To(text=...) through ComposeNodeUtils.appendField.
        return ComposeNodeUtils.appendField(new StringBuilder("To(text="), text, ")");
    }
}
