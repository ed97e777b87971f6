/*
 * Immutable wrapper around one image source string, with value equality on that string.
 */
package app.graphql2;

import app.util.AppUtils;
import app.compose.ComposeNodeUtils;
public final class Image {
    public final String source;

    public Image(String source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        Image other = (Image) o;
        if (!AppUtils.objectsEqual(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls source.hashCode() directly, so hashing needs a non-null source, although equals
        // accepts a null one. toString prints the field under the label sourceNonEncoded.
        return source.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendValue(new StringBuilder("Image(sourceNonEncoded="), source, ")");
    }
}
