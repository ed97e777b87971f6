/*
 * Wraps an optional text string as a value object, labelled From in toString, that compares and
 * hashes by that string.
 */
package app.graphql2;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class FromText {
    public final String text;

    public FromText(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FromText)) {
            return false;
        }
        FromText fromText = (FromText) obj;
        return AppUtils.objectsEqual(this.text, fromText.text);
    }

    public final int hashCode() {
        String str = this.text;
        // A null text hashes to 0, so two instances whose text is null agree in both equals and
        // hashCode.
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.appendString(new StringBuilder("From(text="), this.text, ")");
    }
}
