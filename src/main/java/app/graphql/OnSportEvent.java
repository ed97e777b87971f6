/*
 * Inline-fragment holder for the SportEvent type condition that keeps only the __typename string,
 * which alone decides equality and the hash.
 */
package app.graphql;

import app.compose.ComposeNodeUtils;
import app.util.AppUtils;

public final class OnSportEvent {
    public final String typename;

    public OnSportEvent(String typename) {
        this.typename = typename;
    }

    @Override
    public String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("OnSportEvent(__typename="), this.typename, ")");
    }

    @Override
    public int hashCode() {
        // typename is dereferenced without a guard, so it must be non-null.
        return this.typename.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSportEvent)) {
            return false;
        }
        return AppUtils.objectsEqual(this.typename, ((OnSportEvent) other).typename);
    }
}
