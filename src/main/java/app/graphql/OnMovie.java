/*
 * Inline-fragment holder for the Movie type condition that carries only the __typename string;
 * equality and hashing use that string alone.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class OnMovie {
    public final String typename;

    public OnMovie(String typename) {
        this.typename = typename;
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("OnMovie(__typename="), this.typename, ")");
    }

    @Override
    public int hashCode() {
        // typename must be non-null, because it is dereferenced without a check.
        return this.typename.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnMovie)) {
            return false;
        }
        return AppUtils.objectsEqual(this.typename, ((OnMovie) other).typename);
    }
}
