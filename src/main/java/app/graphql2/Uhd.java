package app.graphql2;

import app.util.AppUtils;

import app.compose.ComposeNodeUtils;
/**
 * A value object that wraps a single text string; equals, hashCode and toString are all derived
 * from that string.
 */
public final class Uhd {
    public final String text;

    public Uhd(String str) {
        this.text = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Uhd) && AppUtils.objectsEqual(this.text, ((Uhd) obj).text);
    }

    public final int hashCode() {
        // Returns the string's own hash, so text must be non-null whenever this object is hashed.
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.buildToString(new StringBuilder("Uhd(text="), this.text, ")");
    }
}
